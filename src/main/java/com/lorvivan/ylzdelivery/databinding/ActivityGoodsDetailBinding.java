/*
 * Keeps seven views of an inflated layout, including a WebView and a Banner, as public final
 * fields set once by the constructor, so callers reach them without lookups.
 */
package com.lorvivan.ylzdelivery.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Views of activity_goods_detail that the code uses, each named after its id;
 * the constructor takes them in alphabetical order.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final WebView detailView;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView price2Tv;

  @NonNull
  public final TextView priceTv;

  /**
   * Arguments after the first three are views in alphabetical field order. Five are TextViews, so
   * swapping, say, priceTv and price2Tv would compile but misassign them.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, Banner banner, TextView buyBtn, WebView detailView, TextView goodsTitle,
      TextView price2Tv, TextView priceTv) {
    // Only the binding component, the root and the field count reach ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.banner = banner;
    this.buyBtn = buyBtn;
    this.detailView = detailView;
    this.goodsTitle = goodsTitle;
    this.price2Tv = price2Tv;
    this.priceTv = priceTv;
  }
}
