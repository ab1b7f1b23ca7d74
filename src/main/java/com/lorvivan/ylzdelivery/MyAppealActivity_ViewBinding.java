/*
 * Binds MyAppealActivity's view fields to views looked up by id, and clears them again on unbind.
 * Each lookup is required, so a layout that lacks one of the ids fails at binding time instead of
 * leaving a null field.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyAppealActivity_ViewBinding implements Unbinder {
  private MyAppealActivity target;

  public MyAppealActivity_ViewBinding(MyAppealActivity target) {
    // With no source view given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyAppealActivity_ViewBinding(MyAppealActivity target, View source) {
    this.target = target;

    // The string names the field, for the error raised when the view is missing or has the wrong
    // type.
    target.appeal_num = Utils.findRequiredViewAsType(source, R.id.appeal_num, "field 'appeal_num'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.appealGroup = Utils.findRequiredViewAsType(source, R.id.appeal_group, "field 'appealGroup'", RadioGroup.class);
    target.badContent = Utils.findRequiredViewAsType(source, R.id.bad_content, "field 'badContent'", RadioButton.class);
    target.obj = Utils.findRequiredViewAsType(source, R.id.obj, "field 'obj'", RadioButton.class);
    target.appealRecord = Utils.findRequiredViewAsType(source, R.id.appeal_record, "field 'appealRecord'", RadioButton.class);
    target.timeOut = Utils.findRequiredViewAsType(source, R.id.timeout, "field 'timeOut'", RadioButton.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAppealActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released even while the activity object lives on.
    target.appeal_num = null;
    target.tvDate = null;
    target.appealGroup = null;
    target.badContent = null;
    target.obj = null;
    target.appealRecord = null;
    target.timeOut = null;
    target.recyclerview = null;
  }
}
