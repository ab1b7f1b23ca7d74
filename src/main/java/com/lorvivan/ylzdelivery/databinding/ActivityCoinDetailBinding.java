package com.lorvivan.ylzdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_coin_detail that the code uses, each named after its id;
 * the constructor takes them in alphabetical order.
 */
public abstract class ActivityCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout titleLayout;

  protected ActivityCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
  }
}
