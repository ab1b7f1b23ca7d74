/*
 * Lists training courses in two tabs. Opening the screen or choosing the offline tab requests
 * courses with type "2" and role "2" and hands the returned list to the adapter. Choosing the
 * online tab only empties the adapter and sends no request. Errors are ignored, so the list keeps
 * whatever it already shows.
 */
package com.lorvivan.ylzdelivery;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.DrviceClassAdapter;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverClassActivity extends AppCompatActivity {

    @BindView(R.id.downLine_radio)
    RadioButton downLine_radio;
    @BindView(R.id.online_radio)
    RadioButton online_radio;
    @BindView(R.id.coupon_group)
    RadioGroup coupon_group;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created after the tab listener is registered; this works because no tab change happens
     * before onCreate creates it.
     */
    DrviceClassAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_class);
        ButterKnife.bind(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        coupon_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId){
                    case R.id.downLine_radio:
                        //点击线下课堂
                        downLine_radio.setTextColor(Color.parseColor("#009D3C"));
                        online_radio.setTextColor(Color.parseColor("#333333"));
                        // Each tap on the offline tab sends a new request, and replies are not
                        // cached.
                        getPTrainingCourse("2");
                        break;
                    case R.id.online_radio:
                        //点击在线课堂
                        downLine_radio.setTextColor(Color.parseColor("#333333"));
                        online_radio.setTextColor(Color.parseColor("#009D3C"));
                        // The online tab has no data source here, so its list is emptied without a
                        // request.
                        adapter.setList(null);
                        break;
                }
            }
        });
        adapter = new DrviceClassAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        // The first load requests the offline type, whichever tab is checked.
        getPTrainingCourse("2");
    }

    private void getPTrainingCourse(String type) {
        Map<String,Object> map = new HashMap<>();
        // Role is fixed at "2" for every request; only type varies.
        map.put("role","2");
        map.put("type",type);
        RetrofitNetwork.getInstance().getPTrainingCourse(this, map, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                // Unchecked cast: this endpoint's success result must be a List, or a
                // ClassCastException is thrown.
                List list = (List) result;
                // A late answer after the switch to the online tab leaves that tab empty.
                if (!online_radio.isChecked()) {
                    adapter.setList(list);
                }
            }

            @Override
            public void error(String message) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }
}
