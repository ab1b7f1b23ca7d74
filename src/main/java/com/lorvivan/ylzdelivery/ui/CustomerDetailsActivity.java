/*
 * Shows one customer-service answer passed in by CustomerActivity and asks whether it helped.
 * initData copies the title and content extras into the text views, keeping the layout's own text
 * when an extra is missing or empty, and then wires the two feedback buttons. Either button
 * restyles both buttons to show the choice and closes the screen 300 ms later. The choice is
 * neither sent anywhere nor returned to the caller.
 */
package com.lorvivan.ylzdelivery.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.databinding.ActivityCustomerDetailsBinding;

/**
 * 客服详情
 */

public class CustomerDetailsActivity extends BaseActivity<BaseViewModel, ActivityCustomerDetailsBinding> {

    private Context mContext;

    @Override
    protected int initLayout() {
        return R.layout.activity_customer_details;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void initData() {
        mContext = this;

        Intent intent = getIntent();

        // When no extras were set, both text views keep the text from the layout.
        if (intent != null && intent.getExtras() != null) {
            String title = intent.getStringExtra("title");
            if (null != title && !title.isEmpty()) {
                databind.tvTitle.setText(title);
            }

            String content = intent.getStringExtra("content");
            if (null != content && !content.isEmpty()) {
                databind.tvContent.setText(content);
            }
        }

        initListener();
    }

    private void initListener() {
        databind.tvResolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Highlights this button and greys the other, so the selection is visible before
                // the screen closes.
                databind.tvResolved.setBackgroundResource(R.drawable.bg_rectangle_gray_yes_shape);
                databind.tvResolved.setTextColor(getResources().getColor(R.color.main_color2));

                databind.tvNotResolved.setTextColor(Color.parseColor("#9f9f9f"));
                databind.tvNotResolved.setBackgroundResource(R.drawable.bg_rectangle_gray_no_shape);

                // Finishing after 300 ms leaves time for the new colours to be seen.
                new Handler().postDelayed(() -> finish(), 300);
            }
        });

        // Same as the resolved handler with the two buttons' styles swapped.
        databind.tvNotResolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                databind.tvResolved.setBackgroundResource(R.drawable.bg_rectangle_gray_no_shape);
                databind.tvResolved.setTextColor(Color.parseColor("#9f9f9f"));

                databind.tvNotResolved.setTextColor(getResources().getColor(R.color.main_color2));
                databind.tvNotResolved.setBackgroundResource(R.drawable.bg_rectangle_gray_yes_shape);

                new Handler().postDelayed(() -> finish(), 300);
            }
        });

    }

    /**
     * 状态栏
     */
    @Override
    protected void onResume() {
        // Reapplies the same bar styling as the other screens on every resume.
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
