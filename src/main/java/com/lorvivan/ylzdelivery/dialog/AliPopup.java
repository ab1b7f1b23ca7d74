package com.lorvivan.ylzdelivery.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.predictor.library.utils.CNToast;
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
                String name = et_name.getText().toString().trim();
                String idCard = et_id_card.getText().toString().trim();
                String account = et_account.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(account)) {
                    CNToast.show(getContext(), "请填写完整信息");
                    return;
                }
                callback.onCall(AliPopup.this, name, idCard, account);
            }
        });
    }
}
