package com.lorvivan.ylzdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_pay_setting that the code uses, each named after its id;
 * the constructor takes them in alphabetical order.
 */
public abstract class ActivityPaySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView paySetting;

  @NonNull
  public final TextView paySettingFind;

  @NonNull
  public final TextView paySettingModify;

  protected ActivityPaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView paySetting, TextView paySettingFind, TextView paySettingModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paySetting = paySetting;
    this.paySettingFind = paySettingFind;
    this.paySettingModify = paySettingModify;
  }
}
