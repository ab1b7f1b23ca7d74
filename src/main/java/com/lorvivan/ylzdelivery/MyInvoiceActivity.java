/*
 * Invoice menu screen that only routes the user: each of six bound views opens a different
 * activity with a plain intent, carrying no extras, and no result is awaited. The order-fee row
 * opens ChooseFeeActivity and the business_city_open row opens ChooseNoBillOrderActivity. The
 * help, record, header and address text views each open their own screens. onResume sets the
 * ImmersionBar bar styling every time the screen comes back to the foreground.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class MyInvoiceActivity extends AppCompatActivity {


    @BindView(R.id.order_fee_invoice)
    RelativeLayout orderFeeInvoice;
    @BindView(R.id.bill_help)
    TextView bill_help;
    @BindView(R.id.bill_record)
    TextView bill_record;
    @BindView(R.id.invoice_header)
    TextView invoice_header;
    @BindView(R.id.receive_address)
    TextView receive_address;
    @BindView(R.id.business_city_open)
    RelativeLayout business_city_open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invoice);
        // Binding must come before the listener setup below, since the six view fields stay null
        // until it runs.
        ButterKnife.bind(this);


        orderFeeInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is started with startActivity rather than for a result, so this
                // screen updates nothing when the user comes back.
                Intent intent = new Intent(MyInvoiceActivity.this, ChooseFeeActivity.class);
                startActivity(intent);
            }
        });
        business_city_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pairs the business_city_open row with ChooseNoBillOrderActivity; renaming either
                // side means updating this listener, because the pairing exists only here.
                Intent intent = new Intent(MyInvoiceActivity.this, ChooseNoBillOrderActivity.class);
                startActivity(intent);
            }
        });
        bill_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyInvoiceActivity.this, BillHelpActivity.class);
                startActivity(intent);
            }
        });
        bill_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyInvoiceActivity.this, BillRecordActivity.class);
                startActivity(intent);
            }
        });
        invoice_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyInvoiceActivity.this, InvoiceHeaderAddActivity.class);
                startActivity(intent);
            }
        });
        receive_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyInvoiceActivity.this, AddNewReceiveAddressActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called in onResume rather than onCreate, so the styling is applied again after returning
        // from any of the six child screens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarDarkIcon(true)   //原理：如果手机支持黑色导航栏图标颜色则会变成黑色图标
                .autoDarkModeEnable(true)   //作用：自动增加黑色模式的判断成分
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色，必须指定状态栏颜色才可以生效，可以解决黑色模式积极判断问题
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏图标变色，必须指定导航栏颜色才可以生效
                .init();
    }
}
