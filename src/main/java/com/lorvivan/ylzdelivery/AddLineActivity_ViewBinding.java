/*
 * Finds next_step, part3 and part6 by id for ButterKnife.bind, writes them into the fields of
 * AddLineActivity, and clears them again on unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddLineActivity_ViewBinding implements Unbinder {
  private AddLineActivity target;

  public AddLineActivity_ViewBinding(AddLineActivity target) {
    // When only the activity is given, the search starts from its window's decor view, which
    // covers the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public AddLineActivity_ViewBinding(AddLineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time rather than later.
    target.next_step = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
    target.part3 = Utils.findRequiredViewAsType(source, R.id.part3, "field 'part3'", ConstraintLayout.class);
    target.part6 = Utils.findRequiredViewAsType(source, R.id.part6, "field 'part6'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AddLineActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_step = null;
    target.part3 = null;
    target.part6 = null;
  }
}
