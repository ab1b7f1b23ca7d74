/*
 * Exposes twenty views of an inflated layout as public final fields: ten TextViews, five
 * RecyclerViews, four LinearLayouts and one ImageView. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding, then assigns each view once from
 * its arguments. The fields therefore stay fixed for the binding's life, and callers read views
 * from them without lookups.
 */
package com.lorvivan.ylzdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_complaint_info that the code uses, each named after its id;
 * the constructor takes them in alphabetical order.
 */
public abstract class ActivityComplaintInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView buchongRv;

  @NonNull
  public final TextView buchongTipsTv;

  @NonNull
  public final TextView buchongTv;

  @NonNull
  public final LinearLayout caozuoLayout;

  @NonNull
  public final TextView chexiaoTv;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final LinearLayout llMyAppeal;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView pinzhengRv;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView shensuRv;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvAppeal2;

  @NonNull
  public final TextView tvAppealContent;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView urgedTv;

  /**
   * Parameters run alphabetically by field name, and callers must match this order exactly.
   * Fifteen of the twenty are TextViews or RecyclerViews, so a swap between views of the same
   * type, such as tvAppeal and tvAppeal2, would compile yet bind the wrong view.
   */
  protected ActivityComplaintInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, RecyclerView buchongRv, TextView buchongTipsTv, TextView buchongTv,
      LinearLayout caozuoLayout, TextView chexiaoTv, TextView content, ImageView ivImage,
      LinearLayout llEmoji, LinearLayout llMyAppeal, LinearLayout llTop, RecyclerView pinzhengRv,
      RecyclerView recyclerview1, RecyclerView rv, RecyclerView shensuRv, TextView tvAppeal,
      TextView tvAppeal2, TextView tvAppealContent, TextView tvTop, TextView urgedTv) {
    // The views are not handed to the parent; only this class holds them.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buchongRv = buchongRv;
    this.buchongTipsTv = buchongTipsTv;
    this.buchongTv = buchongTv;
    this.caozuoLayout = caozuoLayout;
    this.chexiaoTv = chexiaoTv;
    this.content = content;
    this.ivImage = ivImage;
    this.llEmoji = llEmoji;
    this.llMyAppeal = llMyAppeal;
    this.llTop = llTop;
    this.pinzhengRv = pinzhengRv;
    this.recyclerview1 = recyclerview1;
    this.rv = rv;
    this.shensuRv = shensuRv;
    this.tvAppeal = tvAppeal;
    this.tvAppeal2 = tvAppeal2;
    this.tvAppealContent = tvAppealContent;
    this.tvTop = tvTop;
    this.urgedTv = urgedTv;
  }
}
