/*
 * Connects EmergencyModifyContactActivity's next_step field to its TextView in the layout and
 * nulls it again on unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmergencyModifyContactActivity_ViewBinding implements Unbinder {
  private EmergencyModifyContactActivity target;

  public EmergencyModifyContactActivity_ViewBinding(EmergencyModifyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyModifyContactActivity_ViewBinding(EmergencyModifyContactActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, naming the field from the message
    // string.
    target.next_step = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyModifyContactActivity target = this.target;
    // A second unbind fails here because the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_step = null;
  }
}
