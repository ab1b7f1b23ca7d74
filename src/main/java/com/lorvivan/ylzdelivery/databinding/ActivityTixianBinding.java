/*
 * Exposes seven views of activity_tixian as public final fields, which the constructor assigns
 * once from its arguments. The abstract class only stores them; ActivityTixianBindingImpl supplies
 * each one from the slot that mapBindings found for its id.
 */
package com.lorvivan.ylzdelivery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_tixian that the code uses, each named after its id;
 * the constructor takes them in alphabetical order.
 */
public abstract class ActivityTixianBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCash;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout headPart;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tixianBtn;

  @NonNull
  public final TextView tvBanding;

  /**
   * Five of the seven parameters are TextView, so only position tells them apart: an argument
   * passed out of order lands in the wrong field without a type error.
   */
  protected ActivityTixianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCash, EditText edit, RelativeLayout headPart, TextView tips1,
      ConstraintLayout titleLayout, TextView tixianBtn, TextView tvBanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCash = allCash;
    this.edit = edit;
    this.headPart = headPart;
    this.tips1 = tips1;
    this.titleLayout = titleLayout;
    this.tixianBtn = tixianBtn;
    this.tvBanding = tvBanding;
  }
}
