/*
 * Looks up twenty views of a DeliveryActivity in a root view and stores each one in a field of
 * that activity, then clears those fields again on unbind. The one-argument constructor passes the
 * activity window's decor view as the root, so its lookups only succeed once the content view has
 * been set. The two-argument constructor does all the lookups. Each lookup fails at once if the id
 * is missing or the view has another type, so a layout change shows up when the binding is built
 * rather than at first use of the field.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliveryActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private DeliveryActivity target;

  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryActivity_ViewBinding(DeliveryActivity target, View source) {
    this.target = target;

    target.coupon_group = Utils.findRequiredViewAsType(source, R.id.coupon_group, "field 'coupon_group'", RadioGroup.class);
    target.gift_radio = Utils.findRequiredViewAsType(source, R.id.gift_radio, "field 'gift_radio'", RadioButton.class);
    target.fee_radio = Utils.findRequiredViewAsType(source, R.id.fee_radio, "field 'fee_radio'", RadioButton.class);
    target.coupon_radio = Utils.findRequiredViewAsType(source, R.id.coupon_radio, "field 'coupon_radio'", RadioButton.class);
    // delivery_line is looked up as a RadioButton, so the layout element with that id must be one,
    // or a subclass of one.
    target.delivery_line = Utils.findRequiredViewAsType(source, R.id.delivery_line, "field 'delivery_line'", RadioButton.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.closed = Utils.findRequiredViewAsType(source, R.id.closed, "field 'closed'", ImageView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_lines = Utils.findRequiredViewAsType(source, R.id.tv_lines, "field 'tv_lines'", TextView.class);
    target.ll_work_state = Utils.findRequiredViewAsType(source, R.id.ll_work_state, "field 'll_work_state'", LinearLayout.class);
    target.iv_work_state = Utils.findRequiredViewAsType(source, R.id.iv_work_state, "field 'iv_work_state'", ImageView.class);
    target.tv_work_state = Utils.findRequiredViewAsType(source, R.id.tv_work_state, "field 'tv_work_state'", TextView.class);
    target.ll_set_rest_state = Utils.findRequiredViewAsType(source, R.id.ll_set_rest_state, "field 'll_set_rest_state'", LinearLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.notification_tips = Utils.findRequiredViewAsType(source, R.id.notification_tips, "field 'notification_tips'", RelativeLayout.class);
    target.auth_btn = Utils.findRequiredViewAsType(source, R.id.auth_btn, "field 'auth_btn'", TextView.class);
    target.auth_tips = Utils.findRequiredViewAsType(source, R.id.auth_tips, "field 'auth_tips'", TextView.class);
    // is_auth is fetched without a type check, so its field accepts any View.
    target.is_auth = Utils.findRequiredView(source, R.id.is_auth, "field 'is_auth'");
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind hits the check above and throws.
    this.target = null;

    // Nulling each view field stops the activity holding views of a layout being torn down; the
    // activity must not use these fields after this.
    target.coupon_group = null;
    target.gift_radio = null;
    target.fee_radio = null;
    target.coupon_radio = null;
    target.delivery_line = null;
    target.img1 = null;
    target.closed = null;
    target.open = null;
    target.viewpager = null;
    target.tv_lines = null;
    target.ll_work_state = null;
    target.iv_work_state = null;
    target.tv_work_state = null;
    target.ll_set_rest_state = null;
    target.iv_close = null;
    target.notification_tips = null;
    target.auth_btn = null;
    target.auth_tips = null;
    target.is_auth = null;
    target.tv_info = null;
  }
}
