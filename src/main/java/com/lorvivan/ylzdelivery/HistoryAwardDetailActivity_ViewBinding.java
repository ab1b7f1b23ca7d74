/*
 * Binder for HistoryAwardDetailActivity. The constructor finds all_date_choose as a
 * ConstraintLayout and the recyclerview id as a RecyclerView in the given root, then assigns them.
 * unbind clears target and then nulls both fields.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HistoryAwardDetailActivity_ViewBinding implements Unbinder {
  private HistoryAwardDetailActivity target;

  public HistoryAwardDetailActivity_ViewBinding(HistoryAwardDetailActivity target) {
    // Defaults the search root to the window decor view, which holds the content only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryAwardDetailActivity_ViewBinding(HistoryAwardDetailActivity target, View source) {
    this.target = target;

    target.all_date_choose = Utils.findRequiredViewAsType(source, R.id.all_date_choose, "field 'all_date_choose'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryAwardDetailActivity target = this.target;
    // A null target means unbind already ran; throwing here keeps the binder single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_date_choose = null;
    target.recyclerView = null;
  }
}
