/*
 * Connects DriverEachHelpActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the activity's whole window; the two-argument one looks up
 * each id under the given root and checks its type. It also stores the target so that unbind can
 * null every field exactly once.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DriverEachHelpActivity_ViewBinding implements Unbinder {
  private DriverEachHelpActivity target;

  public DriverEachHelpActivity_ViewBinding(DriverEachHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverEachHelpActivity_ViewBinding(DriverEachHelpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class, naming
    // the field from the message string, so a layout mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.goto_help = Utils.findRequiredViewAsType(source, R.id.goto_help, "field 'goto_help'", ImageView.class);
    target.coupon_group = Utils.findRequiredViewAsType(source, R.id.coupon_group, "field 'coupon_group'", RadioGroup.class);
    target.fee_radio = Utils.findRequiredViewAsType(source, R.id.fee_radio, "field 'fee_radio'", RadioButton.class);
    target.coupon_radio = Utils.findRequiredViewAsType(source, R.id.coupon_radio, "field 'coupon_radio'", RadioButton.class);
    target.gift_radio = Utils.findRequiredViewAsType(source, R.id.gift_radio, "field 'gift_radio'", RadioButton.class);
  }

  @Override
  public void unbind() {
    DriverEachHelpActivity target = this.target;
    // A second unbind fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerview1 = null;
    target.goto_help = null;
    target.coupon_group = null;
    target.fee_radio = null;
    target.coupon_radio = null;
    target.gift_radio = null;
  }
}
