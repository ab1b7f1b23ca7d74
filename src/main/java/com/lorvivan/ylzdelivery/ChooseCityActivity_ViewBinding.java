/*
 * Assigns the two RecyclerView fields of ChooseCityActivity from its layout and nulls them in
 * unbind. The lookups run against the decor view, so the layout must already be set and must
 * contain both ids, or the lookup fails with a message naming the missing field.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    target.selected_area_recyclerview = Utils.findRequiredViewAsType(source, R.id.selected_area_recyclerview, "field 'selected_area_recyclerview'", RecyclerView.class);
    target.city_recyclerview = Utils.findRequiredViewAsType(source, R.id.city_recyclerview, "field 'city_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityActivity target = this.target;
    // Clearing target before the fields makes any later unbind throw instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selected_area_recyclerview = null;
    target.city_recyclerview = null;
  }
}
