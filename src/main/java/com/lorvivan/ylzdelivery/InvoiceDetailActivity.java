/*
 * Shows the bill detail layout and sends the user to InvoiceOrderDetailActivity from either of two
 * areas, the to_detail row and the part_1 block. Both listeners start the same activity with no
 * extras, so the next screen receives nothing from this one.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class InvoiceDetailActivity extends AppCompatActivity {

    @BindView(R.id.to_detail)
    RelativeLayout to_detail;
    @BindView(R.id.part_1)
    ConstraintLayout part_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        // Has to run after setContentView and before the listeners, since it fills to_detail and
        // part_1.
        ButterKnife.bind(this);

        //查看详情
        to_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InvoiceDetailActivity.this, InvoiceOrderDetailActivity.class);
                startActivity(intent);
            }
        });

        part_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InvoiceDetailActivity.this, InvoiceOrderDetailActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, so returning from the order detail screen restores the bar
        // styling.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)// 状态栏字体为暗色
                .navigationBarDarkIcon(true)// 导航栏图标为暗色
                .autoDarkModeEnable(true)// 自动切换暗色模式
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();

    }
}
