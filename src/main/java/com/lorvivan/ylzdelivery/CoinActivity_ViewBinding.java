/*
 * Populates the eight view fields of CoinActivity (the RadioGroup and its three RadioButtons, the
 * list, the rule image and two text views) and nulls them all in unbind. Lookups run in
 * declaration order against the decor view, and the first missing or wrongly typed id stops
 * binding with an error naming that field.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CoinActivity_ViewBinding implements Unbinder {
  private CoinActivity target;

  @UiThread
  public CoinActivity_ViewBinding(CoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinActivity_ViewBinding(CoinActivity target, View source) {
    this.target = target;

    // Each lookup checks both presence and type. If coin_rule became a TextView in the layout, for
    // example, binding would fail here rather than later inside a listener.
    target.coupon_group = Utils.findRequiredViewAsType(source, R.id.coupon_group, "field 'coupon_group'", RadioGroup.class);
    target.coupon_radio = Utils.findRequiredViewAsType(source, R.id.coupon_radio, "field 'coupon_radio'", RadioButton.class);
    target.fee_radio = Utils.findRequiredViewAsType(source, R.id.fee_radio, "field 'fee_radio'", RadioButton.class);
    target.gift_radio = Utils.findRequiredViewAsType(source, R.id.gift_radio, "field 'gift_radio'", RadioButton.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.coin_rule = Utils.findRequiredViewAsType(source, R.id.coin_rule, "field 'coin_rule'", ImageView.class);
    target.coin_detail = Utils.findRequiredViewAsType(source, R.id.coin_detail, "field 'coin_detail'", TextView.class);
    target.my_duihuan = Utils.findRequiredViewAsType(source, R.id.my_duihuan, "field 'my_duihuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws instead of running again.
    this.target = null;

    target.coupon_group = null;
    target.coupon_radio = null;
    target.fee_radio = null;
    target.gift_radio = null;
    target.recyclerview = null;
    target.coin_rule = null;
    target.coin_detail = null;
    target.my_duihuan = null;
  }
}
