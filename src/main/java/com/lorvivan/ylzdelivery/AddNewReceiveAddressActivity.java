/*
 * Shows a receive-address list whose RecyclerView uses MyReceiveAddressAdapter. Its next-step
 * button opens AddNewReceiveAddress1Activity with no extras, so that screen starts in add mode.
 * ButterKnife binds the views in onCreate, the list is shown and the empty tip hidden from the
 * start, and onResume re-applies the bar styling each time the screen returns.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.MyReceiveAddressAdapter;

public class AddNewReceiveAddressActivity extends AppCompatActivity {
   /**
    * The three fields are assigned by ButterKnife.bind in onCreate and are null before it runs.
    */
   @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
   @BindView(R.id.no_address_tips)
    TextView no_address_tips;
   @BindView(R.id.next_step)
    TextView next_step;

    MyReceiveAddressAdapter myReceiveAddressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_address);
        // Must follow setContentView, because the binding looks the views up in the content view
        // just set.
        ButterKnife.bind(this);

        // Visibility is set only here, whatever the adapter holds.
        no_address_tips.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        //初始化适配器
        myReceiveAddressAdapter = new MyReceiveAddressAdapter(AddNewReceiveAddressActivity.this);

        LinearLayoutManager layout=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(myReceiveAddressAdapter);

        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // No "isEdit" extra is passed, so the next screen reads false and opens in add
               // mode.
               Intent intent = new Intent(AddNewReceiveAddressActivity.this,AddNewReceiveAddress1Activity.class);
               startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
