/*
 * Fills and clears the three @BindView fields of DealPriceActivity, finding each one by id under a
 * root view.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DealPriceActivity_ViewBinding implements Unbinder {
  private DealPriceActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public DealPriceActivity_ViewBinding(DealPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealPriceActivity_ViewBinding(DealPriceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given type,
    // and the quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.all_date_choose = Utils.findRequiredViewAsType(source, R.id.all_date_choose, "field 'all_date_choose'", ConstraintLayout.class);
    target.key_selected = Utils.findRequiredViewAsType(source, R.id.key_selected, "field 'key_selected'", TextView.class);
  }

  @Override
  public void unbind() {
    DealPriceActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.all_date_choose = null;
    target.key_selected = null;
  }
}
