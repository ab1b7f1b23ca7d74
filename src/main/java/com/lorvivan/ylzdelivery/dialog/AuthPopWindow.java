/*
 * onCreate wires three controls. The verification field's complete callback sends the entered text
 * to authPassword, a forget link starts RetrievalPasswordActivity, and a close icon dismisses the
 * sheet. authPassword calls RetrofitNetwork.authUserPassword and reacts only in its callbacks, so
 * the sheet stays open while a request is in flight. Each complete callback starts its own
 * request.
 */
package com.lorvivan.ylzdelivery.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.predictor.library.utils.CNKeyboardUtil;
import com.predictor.library.utils.CNToast;
import com.predictor.library.view.CNVerifyEditText;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.callback.SelectCouponCallback;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.ui.RetrievalPasswordActivity;

/**
 * Bottom sheet that asks for the pay password and checks it on the server; select(1) once it
 * passes. A wrong password shows the server's message and clears the input.
 */
public class AuthPopWindow extends BottomPopupView {

    /**
     * Kept as a field so the error callback can clear it after a failed check.
     */
    private CNVerifyEditText editText;
    private SelectCouponCallback couponCallback;

    public AuthPopWindow(Context context, SelectCouponCallback couponCallback) {
        super(context);
        this.couponCallback = couponCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_pay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editText = findViewById(R.id.et_verify);
        // Opens the soft keyboard on the field as soon as the sheet is built, so no tap is needed
        // before typing.
        CNKeyboardUtil.show(editText);
        editText.addInputCompleteListener(new CNVerifyEditText.InputCompleteListener() {
            @Override
            public void complete(String content) {
                authPassword(content);
            }

            @Override
            public void uncomplete(String content) {

            }
        });

        findViewById(R.id.tv_forget).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), RetrievalPasswordActivity.class);
                getContext().startActivity(intent);
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void authPassword(String password) {
        RetrofitNetwork.getInstance()
                .authUserPassword(getContext(), password, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object o) {
                        // Dismisses before select(1), so the sheet is already closing when the
                        // caller acts on the result.
                        dismiss();
                        couponCallback.select(1);
                    }

                    @Override
                    public void error(String msg) {
                        editText.clearContent();
                        CNToast.show(getContext(), msg);
                    }
                });
    }
}
