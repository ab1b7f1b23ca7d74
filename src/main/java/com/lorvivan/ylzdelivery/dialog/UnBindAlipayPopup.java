/*
 * Bottom popup that asks for the security password and unbinds the linked payment account in two
 * server steps. When the verify box reports a complete entry, authUserPassword checks the password
 * first. Only on success is the same password sent to unBindApliUserCert, which clears the cached
 * account, closes the popup and reports 1 to the callback. A failed check goes to setErrorTip,
 * which uses the shared counts field to choose between a retry message and a locked-account
 * message.
 */
package com.lorvivan.ylzdelivery.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.predictor.library.utils.CNKeyboardUtil;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.predictor.library.view.CNVerifyEditText;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.callback.DialogCallBack;
import com.lorvivan.ylzdelivery.callback.SelectCouponCallback;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.ui.RetrievalPasswordActivity;

public class UnBindAlipayPopup extends BottomPopupView {

    private CNVerifyEditText editText;
    private SelectCouponCallback couponCallback;
    /**
     * Lowered by one for each error shown, so five plain wrong-password errors take it from 5 to
     * 0. Other errors force it to 1 first, so their single decrement reaches 0 at once.
     */
    private int counts = 5;//输入密码的次数，如果次数达到了限制，则弹出

    public UnBindAlipayPopup(Context context, SelectCouponCallback couponCallback) {
        super(context);
        this.couponCallback = couponCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_forget = findViewById(R.id.tv_forget);

        editText = findViewById(R.id.et_verify);
        // Raises the soft keyboard on the code box as soon as the popup is built, so the user can
        // type without tapping it.
        CNKeyboardUtil.show(editText);
        editText.addInputCompleteListener(new CNVerifyEditText.InputCompleteListener() {
            @Override
            public void complete(String content) {
                // Runs only when the box reports a full entry; partial input reaches the empty
                // uncomplete handler and does nothing.
                unBindAlipayInfo(content);
            }

            @Override
            public void uncomplete(String content) {

            }
        });

        tv_forget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
//                拉起支付密码找回的界面
                Intent intent = new Intent(getContext(), RetrievalPasswordActivity.class);
                getContext().startActivity(intent);
            }
        });

        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_pay;
    }

    //    校验密码
    private void unBindAlipayInfo(String password) {
        RetrofitNetwork.getInstance()
                .authUserPassword(getContext(), password, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object o) {
                        unBindInfo(password);
                    }

                    @Override
                    public void error(String msg) {
                        Log.d("ricardo=====", "error auth  " + msg);
                        // The server's message text picks the branch. The plain wrong-password
                        // text becomes the "0" marker so that setErrorTip shows its own retry
                        // wording, and any other text is passed on.
                        if (msg.equals("用户安全密码输入错误，请重新输入")) {
                            setErrorTip("0");
                        } else if (msg.equals("用户安全密码输入错误已经累计5次，请3小时后重新操作")) {
                            // Setting counts to 1 makes setErrorTip decrement it to 0 and take the
                            // locked-account path. This happens for the cumulative-limit message
                            // and for any other error alike.
                            counts = 1;
                            setErrorTip(msg);
                        } else {
                            counts = 1;
                            setErrorTip(msg);
                        }
                        CNLog.PRINTDATA("设置失败：" + msg);
                    }
                });
    }

    //    解绑支付宝
    private void unBindInfo(String password) {
        RetrofitNetwork.getInstance()
                .unBindApliUserCert(getContext(), password, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object o) {
                        // Clears the locally cached account binding before closing, so later reads
                        // of the user info see the unbound state. The callback's 1 tells the
                        // caller the unbind succeeded.
                        CSApplication.getUserInfos().setAuthAccount(null);
                        Log.d("ricardo====", "success unbind");
                        dismiss();
                        couponCallback.select(1);
                    }

                    @Override
                    public void error(String msg) {
                        CNToast.show(getContext(), msg);
                    }
                });
    }

    /**
     * Decrements counts and empties the code box before showing a dialog, so each error uses up
     * one attempt and the user retypes from scratch. At 0 the message gets the lock prefix.
     * Otherwise "0" becomes the retry text, "1" is shown unchanged, and any other text also gets
     * the lock prefix. Example: after four wrong entries counts is 1, and the fifth takes it to 0
     * and shows the lock dialog.
     */
    private void setErrorTip(String msg) {
        Log.d("ricardo", "sendtip  " + counts);
        counts--;
        editText.clearContent();
        if (counts == 0) {
            msg = "支付密码输入错误过多账户已被锁定，" + msg;
            AppDialog.ShowDialog(getContext(), msg, R.layout.view_alertdialog_pay, new DialogCallBack() {
                @Override
                public void buttonClick(boolean isOpen) {
                    // When the dialog reports false, the password recovery screen is opened.
                    if(!isOpen) {
                        Intent intent = new Intent(getContext(), RetrievalPasswordActivity.class);
                        getContext().startActivity(intent);
                    }
                }
            });
        } else {
            // "0" is a marker from the error handler, not text to show.
            if (msg.equals("0")) {
                msg = "支付密码错误，请重试";
            } else if (msg.equals("1")){

            } else {
                msg = "支付密码输入错误过多账户已被锁定，" + msg;
            }
            AppDialog.ShowDialog(getContext(), msg, R.layout.view_alertdialog_pay, new DialogCallBack() {
                @Override
                public void buttonClick(boolean isOpen) {
                    if(!isOpen) {
                        Intent intent = new Intent(getContext(), RetrievalPasswordActivity.class);
                        getContext().startActivity(intent);
                    }
                }
            });
        }
    }
}
