/*
 * Finds the six views that ReceiveOrderFragment binds by id in source and stores them in the
 * fragment's fields; unbind clears them. findRequiredViewAsType fails when a view is missing or
 * has another type, and the message names the field.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvivan.ylzdelivery.R;

import ezy.ui.layout.LoadingLayout;

public class ReceiveOrderFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks bindings that were already cleared.
   */
  private ReceiveOrderFragment target;

  public ReceiveOrderFragment_ViewBinding(ReceiveOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", RelativeLayout.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceiveOrderFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.recyclerView = null;
    target.rl_refresh = null;
    target.iv_refresh = null;
    target.refreshLayout = null;
    target.loading = null;
    target.ivEmpty = null;
  }
}
