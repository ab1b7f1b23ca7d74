/*
 * Binder for HealthSubmitActivity. Construction looks up part_1 and part_2 as RelativeLayouts and
 * assigns them to the activity, throwing if either is absent or of another type. unbind clears the
 * stored target and then both fields, so it can run only once.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HealthSubmitActivity_ViewBinding implements Unbinder {
  private HealthSubmitActivity target;

  public HealthSubmitActivity_ViewBinding(HealthSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthSubmitActivity_ViewBinding(HealthSubmitActivity target, View source) {
    this.target = target;

    target.part_1 = Utils.findRequiredViewAsType(source, R.id.part_1, "field 'part_1'", RelativeLayout.class);
    target.part_2 = Utils.findRequiredViewAsType(source, R.id.part_2, "field 'part_2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HealthSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.part_1 = null;
    target.part_2 = null;
  }
}
