/*
 * Binds AuthenFinishedActivity's backIndex to the back_index view and nulls it on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AuthenFinishedActivity_ViewBinding implements Unbinder {
  private AuthenFinishedActivity target;

  public AuthenFinishedActivity_ViewBinding(AuthenFinishedActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenFinishedActivity_ViewBinding(AuthenFinishedActivity target, View source) {
    this.target = target;

    target.backIndex = Utils.findRequiredViewAsType(source, R.id.back_index, "field 'backIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenFinishedActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind fail at the null check.
    this.target = null;

    target.backIndex = null;
  }
}
