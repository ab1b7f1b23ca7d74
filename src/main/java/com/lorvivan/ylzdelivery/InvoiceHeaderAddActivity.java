/*
 * Lists the user's saved invoice headers fetched from the address endpoint and opens
 * AddNewHeaderActivity to add one. onCreate reads the token from the token preferences file,
 * builds the adapter over addressList and shows the empty tip; onResume then loads the list, so
 * every return from the add screen reloads it. A single list object is shared by the activity and
 * the adapter, and after each successful load the search bar, list and tip are shown or hidden by
 * its size.
 */
package com.lorvivan.ylzdelivery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.MyInvoiceHeaderAdapter;
import com.lorvivan.ylzdelivery.api.Api;
import com.lorvivan.ylzdelivery.callback.MyAddressCallback;
import com.lorvivan.ylzdelivery.callback.entity.MyAddressEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InvoiceHeaderAddActivity extends AppCompatActivity {

    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.no_address_tips)
    TextView noAddressTips;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;

    /**
     * Set in onCreate and read again by getMyAddress on every request, so it has to exist before
     * the first onResume.
     */
    SharedPreferences sP;
    /**
     * Created once and afterwards only cleared and refilled, never replaced, because this is the
     * object passed to the adapter.
     */
    private List<MyAddressEntity.DataBean> addressList;
    MyInvoiceHeaderAdapter userAddressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_header);
        ButterKnife.bind(this);

        addressList = new ArrayList<MyAddressEntity.DataBean>();

        //获取用户保存的token。
        sP = this.getSharedPreferences("token", Context.MODE_PRIVATE);
        //初始化列表。
        userAddressAdapter = new MyInvoiceHeaderAdapter(this, addressList, sP.getString("token",""));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(userAddressAdapter);

        //跳转到添加抬头界面。
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InvoiceHeaderAddActivity.this, AddNewHeaderActivity.class);
                startActivity(intent);
            }
        });

        // Stays visible until the first successful load decides between the list and the tip.
        noAddressTips.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)// 状态栏字体为暗色
                .navigationBarDarkIcon(true)// 导航栏图标为暗色
                .autoDarkModeEnable(true)// 自动切换暗色模式
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();

        //获取用户地址列表。
        getMyAddress();
    }

    /**
     * Sends a GET carrying the type and authorization headers. Only a response with code 200
     * changes the screen: the list is replaced, then one or more entries shows the search bar and
     * list and hides the tip, while zero entries does the reverse. Errors and other codes leave
     * the current rows and views as they were.
     */
    public void getMyAddress(){
        // Logs only whether a token exists, printing *** instead of its value.
        Log.i("authorization", ".." + (sP.getString("token","").isEmpty() ? "" : "***"));
        OkHttpUtils.get().url(Api.getUserAddress())
                .addHeader("type", "android")
                .addHeader("authorization", sP.getString("token",""))
                .build()
                .execute(new MyAddressCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(MyAddressEntity response, int id) {
                        super.onResponse(response, id);
                        if(response.getCode() == 200){
                            // Cleared with the answer, so the rows stay while a reload is pending or
                            // fails, and overlapping loads replace the list rather than append to it.
                            addressList.clear();
                            addressList.addAll(response.getData());

                            if(addressList.size() > 0){
                                searchLayout.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.VISIBLE);
                                noAddressTips.setVisibility(View.GONE);
                            }else{
                                searchLayout.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.GONE);
                                noAddressTips.setVisibility(View.VISIBLE);
                            }

                            // Called after the list is refilled so the RecyclerView redraws from
                            // the new contents.
                            userAddressAdapter.notifyDataSetChanged();

                        }
                    }
                });
    }

}
