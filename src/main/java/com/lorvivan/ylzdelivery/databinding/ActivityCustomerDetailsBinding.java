package com.lorvivan.ylzdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_customer_details that the code uses, each named after its id;
 * the constructor takes them in alphabetical order.
 */
public abstract class ActivityCustomerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotResolved;

  @NonNull
  public final TextView tvResolved;

  @NonNull
  public final TextView tvTitle;

  protected ActivityCustomerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvNotResolved, TextView tvResolved,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNotResolved = tvNotResolved;
    this.tvResolved = tvResolved;
    this.tvTitle = tvTitle;
  }
}
