/*
 * Shows the invite-reward screen and wires four touch targets: the title bar closes the activity,
 * the rule text opens InviteAwardRuleActivity, the share area raises a bottom popup with two
 * WeChat share buttons, and the face-to-face area opens a centred dialog sized from the screen.
 * ButterKnife fills the view fields in onCreate before any listener is attached, so every handler
 * relies on those fields being set. The invite progress is requested once per creation, while the
 * bar styling is reapplied on every resume.
 */
package com.lorvivan.ylzdelivery;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.utils.ScreenSizeUtils;
import com.lorvivan.ylzdelivery.utils.WeChatShareUtil;

public class InviteHasMoneyActivity extends AppCompatActivity {

    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.title_layout)
    ConstraintLayout titleLayout;
    @BindView(R.id.face_to_face)
    RelativeLayout faceToFace;
    @BindView(R.id.wechat_share)
    RelativeLayout wechatShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_has_money);
        // Must run after setContentView and before the listeners below, since it fills rule,
        // titleLayout, faceToFace and wechatShare from the inflated layout; using them earlier
        // throws a NullPointerException.
        ButterKnife.bind(this);

        //返回
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //邀好友有奖规则
        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InviteHasMoneyActivity.this, InviteAwardRuleActivity.class);
                startActivity(intent);
            }
        });

        //微信分享
        wechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup and its buttons are inflated anew on each tap, so every tap builds a
                // separate PopupWindow; the local wechatShare here shadows the field of the same
                // name and refers to the text view inside the popup.
                View pop = LayoutInflater.from(InviteHasMoneyActivity.this).inflate(R.layout.pop_share, null, false);
                ImageView finish = pop.findViewById(R.id.finish);
                TextView wechatShare = pop.findViewById(R.id.wechat_share);
                TextView friendCircle = pop.findViewById(R.id.friend_circle);
                // Full width and content height, shown at the bottom of the tapped view's window
                // with the pw_bottom_anim_style animation.
                final PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                // Dims the activity's own window to half opacity; the popup is a separate window,
                // so it stays fully opaque above it, and the close icon's handler sets the alpha
                // back to 1.0.
                backgroundAlpha(0.5f);

                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        backgroundAlpha(1.0f);
                    }
                });

                //分享好友
                wechatShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("share", "nativeshare 微信分享 ");
                        // The share call is made only when isSupportWX passes; otherwise a short
                        // toast is shown instead.
                        if (WeChatShareUtil.getInstance(InviteHasMoneyActivity.this).isSupportWX()) {
                            // The logo is decoded from resources on every tap and passed as the
                            // share thumbnail.
                            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_customer);
                            // Both popup buttons send the same link, title, thumbnail and
                            // description and differ only in the last argument, 0 here and 1 in
                            // the other handler.
                            WeChatShareUtil.getInstance(InviteHasMoneyActivity.this).shareUrl(
                                    "http://www.share-app.example/",
                                    "车送货主端",
                                    bmp,
                                    "送货更省心", 0);
                        } else {
                            Toast.makeText(InviteHasMoneyActivity.this, "手机上微信版本不支持分享到朋友圈", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                //分享朋友圈
                friendCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("share", "nativeshare 微信朋友圈分享 ");
                        if (WeChatShareUtil.getInstance(InviteHasMoneyActivity.this).isSupportWX()) {
                            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_customer);
                            WeChatShareUtil.getInstance(InviteHasMoneyActivity.this).shareUrl(
                                    "http://www.share-app.example/",
                                    "车送货主端",
                                    bmp,
                                    "送货更省心", 1);
                        } else {
                            Toast.makeText(InviteHasMoneyActivity.this, "手机上微信版本不支持分享到朋友圈", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        //面对面邀请
        faceToFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog with the AlertDialogStyle theme is built on each tap, and the
                // delete icon inside it dismisses it.
                Dialog alertDialog = new Dialog(InviteHasMoneyActivity.this, R.style.AlertDialogStyle);
                View dialogView = View.inflate(InviteHasMoneyActivity.this, R.layout.view_alertdialog10, null);
                ImageView delete = dialogView.findViewById(R.id.delete);

                alertDialog.setContentView(dialogView);
                alertDialog.setCanceledOnTouchOutside(true); //点击dialog以外的地方关闭dialog
                // Minimum height is 23% of the screen height, truncated by the int cast: on a 2340
                // px tall screen 2340 × 0.23 = 538.2, giving 538 px.
                dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(InviteHasMoneyActivity.this).getScreenHeight() * 0.23f));


                // The window attributes are changed after setContentView and before show so the
                // dialog opens already sized: width is 75% of the screen width, e.g. 1080 × 0.75 =
                // 810 px, height follows the content, and it is centred.
                Window dialogWindow = alertDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = (int) (ScreenSizeUtils.getInstance(InviteHasMoneyActivity.this).getScreenWidth() * 0.75f); // 宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
                lp.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(lp);

                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        });

        //获取邀请活动进度
        getProgressOfActivity();
    }

    /**
     * Copies the activity window's current attributes, sets alpha (0 is transparent, 1 opaque) and
     * writes them back; the change only takes effect through setAttributes.
     */
    private void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Asks RetrofitNetwork for the invite-activity progress with this activity as context; on
     * success the returned object is only logged through CNLog, on error a toast reports the
     * failure and the message is logged.
     */
    private void getProgressOfActivity(){
        RetrofitNetwork.getInstance().getProgressOfActivity(this, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object obj) {
                CNLog.PRINTDATA("打印获取邀请有奖数据：" + obj.toString());

            }

            @Override
            public void error(String msg) {
                CNToast.show(InviteHasMoneyActivity.this, "获取邀请有奖数据失败！");
                CNLog.PRINTDATA("获取邀请有奖数据失败！" + msg);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, including the return from InviteAwardRuleActivity, so the
        // dark status-bar font and navigation icons hold whenever this screen is shown.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)// 状态栏字体为暗色
                .navigationBarDarkIcon(true)// 导航栏图标为暗色
                .autoDarkModeEnable(true)// 自动切换暗色模式
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
