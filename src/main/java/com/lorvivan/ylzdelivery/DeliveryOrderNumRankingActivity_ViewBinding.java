/*
 * Fills and clears the recyclerView and coin_rule fields of DeliveryOrderNumRankingActivity for
 * ButterKnife, searching the window's decor view by default. Both lookups are required, so a
 * layout that lacks either id, or holds a view of another type, throws during binding. unbind
 * throws if it is called a second time.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliveryOrderNumRankingActivity_ViewBinding implements Unbinder {
  private DeliveryOrderNumRankingActivity target;

  @UiThread
  public DeliveryOrderNumRankingActivity_ViewBinding(DeliveryOrderNumRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryOrderNumRankingActivity_ViewBinding(DeliveryOrderNumRankingActivity target,
      View source) {
    this.target = target;

    // The field named recyclerView is bound to the all-lowercase id recyclerview.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.coin_rule = Utils.findRequiredViewAsType(source, R.id.coin_rule, "field 'coin_rule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryOrderNumRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coin_rule = null;
  }
}
