/*
 * Binds AuthenActivity's annotated view fields to views looked up by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. findRequiredViewAsType fails when a view is missing or has the wrong
 * type, and its message names the field. unbind nulls target before clearing the fields, so a
 * second unbind throws IllegalStateException instead of running again.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AuthenActivity_ViewBinding implements Unbinder {
  private AuthenActivity target;

  public AuthenActivity_ViewBinding(AuthenActivity target) {
    // The decor view is the window's root, so every view in the layout set by setContentView can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenActivity_ViewBinding(AuthenActivity target, View source) {
    this.target = target;

    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.front_bg = Utils.findRequiredViewAsType(source, R.id.front_bg, "field 'front_bg'", ImageView.class);
    target.back_bg = Utils.findRequiredViewAsType(source, R.id.back_bg, "field 'back_bg'", ImageView.class);
    target.upload_back = Utils.findRequiredViewAsType(source, R.id.upload_back, "field 'upload_back'", ImageView.class);
    target.front_upload = Utils.findRequiredViewAsType(source, R.id.front_upload, "field 'front_upload'", ImageView.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.id_et = Utils.findRequiredViewAsType(source, R.id.id_et, "field 'id_et'", EditText.class);
    // The string argument only names the field in the error raised when the id cannot be found.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthenActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.nextStep = null;
    target.tv_back = null;
    target.front_bg = null;
    target.back_bg = null;
    target.upload_back = null;
    target.front_upload = null;
    target.name_et = null;
    target.id_et = null;
    target.iv_back = null;
  }
}
