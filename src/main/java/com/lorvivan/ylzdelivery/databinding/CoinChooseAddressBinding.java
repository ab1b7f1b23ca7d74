package com.lorvivan.ylzdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of coin_choose_address that the code uses, each named after its id;
 * the constructor takes them in alphabetical order.
 */
public abstract class CoinChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextStep;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout titleLayout;

  protected CoinChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextStep, RecyclerView recyclerview, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextStep = nextStep;
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
  }
}
