package com.lorvivan.ylzdelivery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_invite_has_money. No code reads its views through it,
 * so it holds none.
 */
public abstract class ActivityInviteHasMoneyBinding extends ViewDataBinding {
  protected ActivityInviteHasMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
