/*
 * Connects EmergencyAddContactActivity's button, four relation labels and two input fields to the
 * views in its layout and clears them again. The one-argument constructor searches the activity's
 * whole window; the two-argument one looks up each id under the given root. It also keeps the
 * target so that unbind can null every field exactly once.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmergencyAddContactActivity_ViewBinding implements Unbinder {
  private EmergencyAddContactActivity target;

  public EmergencyAddContactActivity_ViewBinding(EmergencyAddContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyAddContactActivity_ViewBinding(EmergencyAddContactActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView, so a layout change fails when the
    // screen binds rather than at first use.
    target.next_step = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
    target.tv_parent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tv_parent'", TextView.class);
    target.tv_couple = Utils.findRequiredViewAsType(source, R.id.tv_couple, "field 'tv_couple'", TextView.class);
    target.tv_children = Utils.findRequiredViewAsType(source, R.id.tv_children, "field 'tv_children'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
  }

  @Override
  public void unbind() {
    EmergencyAddContactActivity target = this.target;
    // A repeated unbind fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_step = null;
    target.tv_parent = null;
    target.tv_couple = null;
    target.tv_children = null;
    target.tv_other = null;
    target.et_name = null;
    target.et_phone = null;
  }
}
