package com.lorvivan.ylzdelivery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of vie_wenti_buchogn. No code reads its views through it,
 * so it holds none.
 */
public abstract class VieWentiBuchognBinding extends ViewDataBinding {
  protected VieWentiBuchognBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
