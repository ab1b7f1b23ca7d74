/*
 * Connects EmergencyContactActivity's next_step field to its TextView in the layout and nulls it
 * again on unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmergencyContactActivity_ViewBinding implements Unbinder {
  private EmergencyContactActivity target;

  public EmergencyContactActivity_ViewBinding(EmergencyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyContactActivity_ViewBinding(EmergencyContactActivity target, View source) {
    this.target = target;

    // Throws if next_step is missing or is not a TextView.
    target.next_step = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyContactActivity target = this.target;
    // A second unbind fails here because the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_step = null;
  }
}
