/*
 * Holds nine views of an inflated layout as public final fields, assigned once in the constructor
 * so callers can read them directly; the class adds no state or behavior beyond ViewDataBinding.
 */
package com.lorvivan.ylzdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_coin_confirm_dh that the code uses, each named after its id;
 * the constructor takes them in alphabetical order.
 */
public abstract class ActivityCoinConfirmDhBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView goods;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Subclasses must pass views in exactly this alphabetical order. Several are TextViews, so
   * swapping, say, buyPrice and coin would still compile but wire each field to the other view.
   */
  protected ActivityCoinConfirmDhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressInfo, LinearLayout addressLayout, TextView buyPrice, TextView coin,
      ImageView goods, TextView goodsName, TextView nextStep, TextView title,
      ConstraintLayout titleLayout) {
    // Only the binding component, the root and the observed-field count go to the parent; the
    // views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfo = addressInfo;
    this.addressLayout = addressLayout;
    this.buyPrice = buyPrice;
    this.coin = coin;
    this.goods = goods;
    this.goodsName = goodsName;
    this.nextStep = nextStep;
    this.title = title;
    this.titleLayout = titleLayout;
  }
}
