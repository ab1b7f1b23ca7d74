/*
 * Shows the invoice order detail layout with a vertical RecyclerView backed by
 * InvoiceOrderDetailAdapter, which receives only this activity as its context.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.InvoiceOrderDetailAdapter;

public class InvoiceOrderDetailActivity extends AppCompatActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    InvoiceOrderDetailAdapter invoiceOrderDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_order_detail);
        ButterKnife.bind(this);

        // The RecyclerView lays out rows only once it has a layout manager; LinearLayoutManager
        // lists them vertically by default.
        invoiceOrderDetailAdapter = new InvoiceOrderDetailAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(invoiceOrderDetailAdapter);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Bar styling is reapplied each time the screen resumes.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)// 状态栏字体为暗色
                .navigationBarDarkIcon(true)// 导航栏图标为暗色
                .autoDarkModeEnable(true)// 自动切换暗色模式
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();

    }
}
