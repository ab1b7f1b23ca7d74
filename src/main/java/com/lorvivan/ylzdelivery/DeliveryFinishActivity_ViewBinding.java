/*
 * Binds eight views of a DeliveryFinishActivity by id from a root view into its fields, and clears
 * them on unbind. The one-argument constructor uses the activity's decor view as the root, so it
 * needs the content view to be set already. Each lookup fails at once on a missing id or a wrong
 * view type.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class DeliveryFinishActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private DeliveryFinishActivity target;

  public DeliveryFinishActivity_ViewBinding(DeliveryFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryFinishActivity_ViewBinding(DeliveryFinishActivity target, View source) {
    this.target = target;

    // The field recyclerView is filled from the id recyclerview: the lookup goes by id, and the
    // quoted string only names the field in error messages.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.spinner_arrow = Utils.findRequiredViewAsType(source, R.id.spinner_arrow, "field 'spinner_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so its handlers must not run against them.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.loading = null;
    target.iv_back = null;
    target.ranking = null;
    target.today = null;
    target.month = null;
    target.spinner_arrow = null;
  }
}
