package com.lorvivan.ylzdelivery.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.callback.BindAlipayInfoCallback;

/**
 * Bottom sheet for binding an Alipay account: real name, ID card number and Alipay account. Confirm
 * hands them to the callback in that order and leaves the sheet open; the caller dismisses it
 * once the bind has succeeded.
 */
public class AliPopup extends BottomPopupView {

    private BindAlipayInfoCallback callback;

    public AliPopup(Context context, BindAlipayInfoCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_bind_alipay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText et_name = findViewById(R.id.et_name);
        EditText et_id_card = findViewById(R.id.et_id_card);
        EditText et_account = findViewById(R.id.et_account);

        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCall(AliPopup.this, et_name.getText().toString().trim(),
                        et_id_card.getText().toString().trim(), et_account.getText().toString().trim());
            }
        });
    }
}
