package com.lorvivan.ylzdelivery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_coin_business2. No code reads its views through it,
 * so it holds none.
 */
public abstract class ActivityCoinBusiness2Binding extends ViewDataBinding {
  protected ActivityCoinBusiness2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
