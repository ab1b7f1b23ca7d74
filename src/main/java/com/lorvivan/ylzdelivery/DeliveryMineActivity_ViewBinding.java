/*
 * Finds each view that DeliveryMineActivity marks with @BindView and assigns it to the matching
 * field, then clears those fields again in unbind. ButterKnife.bind(activity) reaches the
 * one-argument constructor, which searches from the window's decor view. Every lookup is required:
 * a missing id, or a view of another type, fails at once with an exception naming the field. The
 * layout ids and this list must therefore change together. unbind may run only once, because a
 * second call finds target already null and throws.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliveryMineActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; a null value marks the bindings as
   * already cleared.
   */
  private DeliveryMineActivity target;

  @UiThread
  public DeliveryMineActivity_ViewBinding(DeliveryMineActivity target) {
    // The decor view is the root of the whole window, so the content set by setContentView lies
    // under it. Binding before setContentView would make the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryMineActivity_ViewBinding(DeliveryMineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // The quoted field text is used only in the exception message when the lookup fails.
    target.my_appeal = Utils.findRequiredViewAsType(source, R.id.my_appeal, "field 'my_appeal'", TextView.class);
    target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", TextView.class);
    target.business_order = Utils.findRequiredViewAsType(source, R.id.business_order, "field 'business_order'", TextView.class);
    target.income_pm = Utils.findRequiredViewAsType(source, R.id.income_pm, "field 'income_pm'", TextView.class);
    target.health_submit = Utils.findRequiredViewAsType(source, R.id.health_submit, "field 'health_submit'", TextView.class);
    target.order_hot = Utils.findRequiredViewAsType(source, R.id.order_hot, "field 'order_hot'", TextView.class);
    target.driver_class = Utils.findRequiredViewAsType(source, R.id.driver_class, "field 'driver_class'", TextView.class);
    target.invite_has_money = Utils.findRequiredViewAsType(source, R.id.invite_has_money, "field 'invite_has_money'", TextView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    target.emergency_contact = Utils.findRequiredViewAsType(source, R.id.emergency_contact, "field 'emergency_contact'", TextView.class);
    target.go_to_report = Utils.findRequiredViewAsType(source, R.id.go_to_report, "field 'go_to_report'", TextView.class);
    target.suggestion_reback = Utils.findRequiredViewAsType(source, R.id.suggestion_reback, "field 'suggestion_reback'", TextView.class);
    target.go_auth = Utils.findRequiredViewAsType(source, R.id.go_auth, "field 'go_auth'", TextView.class);
    target.scanning = Utils.findRequiredViewAsType(source, R.id.scanning, "field 'scanning'", ImageView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    target.finish_layout = Utils.findRequiredViewAsType(source, R.id.finish_layout, "field 'finish_layout'", RelativeLayout.class);
    target.delivery_wallet = Utils.findRequiredViewAsType(source, R.id.delivery_wallet, "field 'delivery_wallet'", RelativeLayout.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.black_order = Utils.findRequiredViewAsType(source, R.id.black_order, "field 'black_order'", TextView.class);
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryMineActivity target = this.target;
    // Copying target to a local and then nulling the field means a repeated call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity stops holding its views; this list
    // has to mirror the constructor's assignments.
    target.my_appeal = null;
    target.weather = null;
    target.business_order = null;
    target.income_pm = null;
    target.health_submit = null;
    target.order_hot = null;
    target.driver_class = null;
    target.invite_has_money = null;
    target.topic = null;
    target.emergency_contact = null;
    target.go_to_report = null;
    target.suggestion_reback = null;
    target.go_auth = null;
    target.scanning = null;
    target.setting = null;
    target.finish_layout = null;
    target.delivery_wallet = null;
    target.tv_customer = null;
    target.black_order = null;
    target.coin = null;
    target.wallet = null;
  }
}
