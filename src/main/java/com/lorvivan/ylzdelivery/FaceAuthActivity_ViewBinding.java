/*
 * Fills and clears FaceAuthActivity's one view field. The constructor finds the start_recognized
 * view as a TextView and assigns it. unbind clears the stored target before nulling the field, so
 * a second unbind throws instead of running again.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FaceAuthActivity_ViewBinding implements Unbinder {
  private FaceAuthActivity target;

  public FaceAuthActivity_ViewBinding(FaceAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceAuthActivity_ViewBinding(FaceAuthActivity target, View source) {
    this.target = target;

    target.startRecognized = Utils.findRequiredViewAsType(source, R.id.start_recognized, "field 'startRecognized'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startRecognized = null;
  }
}
