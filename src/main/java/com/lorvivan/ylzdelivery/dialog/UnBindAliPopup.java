/*
 * Bottom sheet that shows the bound Alipay account with three actions. Close only dismisses.
 * Unbind and bind-new-account both dismiss and report a code to the callback given at
 * construction: 1 for unbinding and 2 for binding a new account.
 */
package com.lorvivan.ylzdelivery.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.callback.UnBindAlipayInfoCallback;

public class UnBindAliPopup extends BottomPopupView {

    private String account;
    private UnBindAlipayInfoCallback callback;

    public UnBindAliPopup(Context context, UnBindAlipayInfoCallback callback) {
        super(context);

        this.callback = callback;
    }

    /**
     * Must be called before the sheet is first shown, since onCreate copies the account into the
     * view only once.
     */
    public UnBindAliPopup setAccount(String account) {
        this.account = account;

        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_unbind_alipay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView alipay_account = findViewById(R.id.alipay_account);
        alipay_account.setText(account);

        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.unbind).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is requested before the callback runs, so whatever the caller does next
                // starts while the sheet is closing.
                dismiss();
                callback.onCall(1);
            }
        });
        findViewById(R.id.bind_new_account).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onCall(2);
            }
        });
    }
}
