/*
 * Binds the activity's five view fields by looking each one up by id, and sets them back to null
 * on unbind. findRequiredViewAsType throws if a view is missing or has a different class, so the
 * layout must contain all five ids with matching view types.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliveryWalletActivity_ViewBinding implements Unbinder {
    private DeliveryWalletActivity target;

    public DeliveryWalletActivity_ViewBinding(DeliveryWalletActivity target) {
        // Uses the window's decor view as the search root, so any id in the content view is found;
        // setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryWalletActivity_ViewBinding(DeliveryWalletActivity target, View source) {
        this.target = target;

        target.invoice_part = Utils.findRequiredViewAsType(source, R.id.invoice_part, "field 'invoice_part'", RelativeLayout.class);
        target.account_bill_detail = Utils.findRequiredViewAsType(source, R.id.account_bill_detail, "field 'account_bill_detail'", RelativeLayout.class);
        target.delivery_red_pack = Utils.findRequiredViewAsType(source, R.id.delivery_red_pack, "field 'delivery_red_pack'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.to_tixian = Utils.findRequiredViewAsType(source, R.id.to_tixian, "field 'to_tixian'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DeliveryWalletActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.invoice_part = null;
        target.account_bill_detail = null;
        target.delivery_red_pack = null;
        target.tv_price = null;
        target.to_tixian = null;
    }
}
