/*
 * Binds DriverClassActivity's four view fields. The constructor looks each one up by id with
 * findRequiredViewAsType, which throws if the view is missing or has the wrong class, and unbind
 * sets them back to null.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DriverClassActivity_ViewBinding implements Unbinder {
    private DriverClassActivity target;

    public DriverClassActivity_ViewBinding(DriverClassActivity target) {
        // The decor view is the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public DriverClassActivity_ViewBinding(DriverClassActivity target, View source) {
        this.target = target;

        target.downLine_radio = Utils.findRequiredViewAsType(source, R.id.downLine_radio, "field 'downLine_radio'", RadioButton.class);
        target.online_radio = Utils.findRequiredViewAsType(source, R.id.online_radio, "field 'online_radio'", RadioButton.class);
        target.coupon_group = Utils.findRequiredViewAsType(source, R.id.coupon_group, "field 'coupon_group'", RadioGroup.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DriverClassActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downLine_radio = null;
        target.online_radio = null;
        target.coupon_group = null;
        target.rv = null;
    }
}
