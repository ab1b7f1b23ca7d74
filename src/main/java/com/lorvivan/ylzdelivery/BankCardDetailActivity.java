/*
 * Shows two rows on a CNBaseActivity screen. Tapping the name row opens FaceAuthActivity with
 * "from" set to "see_card_no". Tapping the card row opens a confirm dialog, and confirming opens
 * FaceAuthActivity with "from" set to "unbind". The layout comes from getLayoutResID; initView
 * binds the views and initListener attaches the clicks, so initListener depends on initView having
 * run first.
 */
package com.lorvivan.ylzdelivery;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.base.CNBaseActivity;
import com.lorvivan.ylzdelivery.utils.ScreenSizeUtils;

public class BankCardDetailActivity extends CNBaseActivity {

    @BindView(R.id.name_layout)
    RelativeLayout nameLayout;
    @BindView(R.id.card_layout)
    RelativeLayout cardLayout;

    @Override
    protected void initView() {
        // The rows used in initListener are bound here; if they were not, the listener setup would
        // hit null fields.
        ButterKnife.bind(this);

    }

    @Override
    protected boolean setFullScreen() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BankCardDetailActivity.this, FaceAuthActivity.class);
                // The "from" extra is the only thing that tells this launch apart from the one
                // made by the unbind dialog.
                intent.putExtra("from", "see_card_no");
                startActivity(intent);
            }
        });
        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnbindDialog();
            }
        });
    }


    /**
     * Builds the confirm dialog. Cancel or a tap outside only closes it; confirm opens
     * FaceAuthActivity and then closes it.
     */
    private void showUnbindDialog() {
        // 半透明背景的布局充满屏幕
        final Dialog dialog = new Dialog(BankCardDetailActivity.this, R.style.AlertDialogStyle);
        // 对话框布局
        View view = View.inflate(BankCardDetailActivity.this, R.layout.view_alertdialog, null);
        final TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        final TextView confirm_tv = view.findViewById(R.id.confirm_tv);

        cancel_tv.setText("取消");
        confirm_tv.setText("确定");

        // 把对话框的布局添加到 dialog的容器中
        dialog.setContentView(view);
        // A tap outside closes the dialog without opening anything.
        dialog.setCanceledOnTouchOutside(true);
        //修改dialog的大小
        view.setMinimumHeight(((int) (ScreenSizeUtils.getInstance(BankCardDetailActivity.this).getScreenHeight() * 0.23f)));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 75% of the screen width; on a 1080 px wide screen, (int) (1080 * 0.75f)
        // gives 810 px. The height follows the content and the dialog is centred.
        lp.width = ((int) (ScreenSizeUtils.getInstance(BankCardDetailActivity.this).getScreenWidth() * 0.75f));
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BankCardDetailActivity.this, FaceAuthActivity.class);
                intent.putExtra("from", "unbind");
                startActivity(intent);
                // The activity is started before the dialog is closed; both calls run in the same
                // click.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the styling comes back after any screen opened from here
        // returns.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//改变状态栏的字体为深色
                .navigationBarDarkIcon(true)//改变导航栏图标颜色
                .autoDarkModeEnable(true)//自动改变导航栏
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动变色状态栏
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动变色导航栏
                .init();//初始化
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_card_detail;
    }
}
