package com.lorvivan.ylzdelivery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_confirm_pay. No code reads its views through it,
 * so it holds none.
 */
public abstract class ActivityConfirmPayBinding extends ViewDataBinding {
  protected ActivityConfirmPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
