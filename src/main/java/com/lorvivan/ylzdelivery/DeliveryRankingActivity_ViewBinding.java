/*
 * Fills and clears the recyclerView and coin_rule fields of DeliveryRankingActivity for
 * ButterKnife, searching the window's decor view by default. Both lookups are required, so a
 * missing id or a mismatched view type throws during binding. The field named recyclerView maps to
 * the lowercase id recyclerview. unbind throws on a second call.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliveryRankingActivity_ViewBinding implements Unbinder {
  private DeliveryRankingActivity target;

  @UiThread
  public DeliveryRankingActivity_ViewBinding(DeliveryRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryRankingActivity_ViewBinding(DeliveryRankingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.coin_rule = Utils.findRequiredViewAsType(source, R.id.coin_rule, "field 'coin_rule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coin_rule = null;
  }
}
