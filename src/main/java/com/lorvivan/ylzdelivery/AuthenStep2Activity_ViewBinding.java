/*
 * Binds AuthenStep2Activity's startRecognized to the start_recognized view and nulls it on unbind;
 * a second unbind throws IllegalStateException.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AuthenStep2Activity_ViewBinding implements Unbinder {
  private AuthenStep2Activity target;

  public AuthenStep2Activity_ViewBinding(AuthenStep2Activity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenStep2Activity_ViewBinding(AuthenStep2Activity target, View source) {
    this.target = target;

    target.startRecognized = Utils.findRequiredViewAsType(source, R.id.start_recognized, "field 'startRecognized'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenStep2Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind fail at the null check.
    this.target = null;

    target.startRecognized = null;
  }
}
