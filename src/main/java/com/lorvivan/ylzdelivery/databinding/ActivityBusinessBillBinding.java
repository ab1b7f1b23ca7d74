package com.lorvivan.ylzdelivery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_business_bill. No code reads its views through it,
 * so it holds none.
 */
public abstract class ActivityBusinessBillBinding extends ViewDataBinding {
  protected ActivityBusinessBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
