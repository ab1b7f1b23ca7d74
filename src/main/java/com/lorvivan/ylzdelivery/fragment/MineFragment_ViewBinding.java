/*
 * Looks up views of a fragment layout by id, stores them in twenty fields of a MineFragment, and
 * clears those fields again on unbind. The constructor does every lookup at once and unbind()
 * reverses them. The single target field is the state the two share, and unbind() can succeed only
 * once after construction.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.ylzdelivery.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private MineFragment target;

  /**
   * Each lookup throws if source has no view with that id or the view is not of the requested
   * class, and the quoted text names the field in the error. So every one of the twenty ids must
   * exist in the view passed as source. The scanning and setting lookups differ from the others
   * only in checking ImageView instead of TextView.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.goAuth = Utils.findRequiredViewAsType(source, R.id.go_auth, "field 'goAuth'", TextView.class);
    target.deal_price = Utils.findRequiredViewAsType(source, R.id.deal_price, "field 'deal_price'", TextView.class);
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", TextView.class);
    target.scanning = Utils.findRequiredViewAsType(source, R.id.scanning, "field 'scanning'", ImageView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    target.service_core = Utils.findRequiredViewAsType(source, R.id.service_core, "field 'service_core'", TextView.class);
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
    target.nearby_help = Utils.findRequiredViewAsType(source, R.id.nearby_help, "field 'nearby_help'", TextView.class);
    target.my_appeal = Utils.findRequiredViewAsType(source, R.id.my_appeal, "field 'my_appeal'", TextView.class);
    target.suggestion_reback = Utils.findRequiredViewAsType(source, R.id.suggestion_reback, "field 'suggestion_reback'", TextView.class);
    target.invite_has_money = Utils.findRequiredViewAsType(source, R.id.invite_has_money, "field 'invite_has_money'", TextView.class);
    target.emergency_contact = Utils.findRequiredViewAsType(source, R.id.emergency_contact, "field 'emergency_contact'", TextView.class);
    target.go_to_report = Utils.findRequiredViewAsType(source, R.id.go_to_report, "field 'go_to_report'", TextView.class);
    target.black_order = Utils.findRequiredViewAsType(source, R.id.black_order, "field 'black_order'", TextView.class);
    target.driver_class = Utils.findRequiredViewAsType(source, R.id.driver_class, "field 'driver_class'", TextView.class);
    target.business_order = Utils.findRequiredViewAsType(source, R.id.business_order, "field 'business_order'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.wether = Utils.findRequiredViewAsType(source, R.id.wether, "field 'wether'", TextView.class);
    target.car_navigation = Utils.findRequiredViewAsType(source, R.id.car_navigation, "field 'car_navigation'", TextView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing the views. A repeated call
    // then hits the null check and throws IllegalStateException instead of running again.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the fragment from holding on to the views of its old layout
    // after unbinding.
    target.goAuth = null;
    target.deal_price = null;
    target.wallet = null;
    target.scanning = null;
    target.setting = null;
    target.service_core = null;
    target.coin = null;
    target.nearby_help = null;
    target.my_appeal = null;
    target.suggestion_reback = null;
    target.invite_has_money = null;
    target.emergency_contact = null;
    target.go_to_report = null;
    target.black_order = null;
    target.driver_class = null;
    target.business_order = null;
    target.cost = null;
    target.wether = null;
    target.car_navigation = null;
    target.topic = null;
  }
}
