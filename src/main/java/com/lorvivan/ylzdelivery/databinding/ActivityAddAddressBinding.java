/*
 * Typed view holder for the activity_add_address layout. It exposes 19 views as final fields:
 * EditTexts for userName, phoneNum, pcd, address and copyTv; LinearLayout rows; the TextViews
 * title, recognized and nextStep; the Switch scView; and five plain View dividers. The inflate
 * overloads that take no component delegate to the ones that pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_add_address. bind wraps a view inflated earlier.
 * ActivityAddAddressBindingImpl looks up the views and fills these fields through the protected
 * constructor.
 */
package com.lorvivan.ylzdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzdelivery.R;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final LinearLayout contactPhone;

  /**
   * Typed as EditText, so its text can be edited and read back like the other input fields.
   */
  @NonNull
  public final EditText copyTv;

  @NonNull
  public final LinearLayout detailAddress;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final EditText pcd;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView recognized;

  /**
   * The only toggle widget in this layout.
   */
  @NonNull
  public final Switch scView;

  /**
   * The five splitLine fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View splitLine1;

  @NonNull
  public final View splitLine2;

  @NonNull
  public final View splitLine3;

  @NonNull
  public final View splitLine4;

  @NonNull
  public final View splitLine5;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LinearLayout trueName;

  @NonNull
  public final EditText userName;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout.
   * Several share a type, such as the five EditTexts and four LinearLayouts, so passing two of
   * them in swapped order would still compile.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, LinearLayout area, LinearLayout contactPhone, EditText copyTv,
      LinearLayout detailAddress, TextView nextStep, EditText pcd, EditText phoneNum,
      TextView recognized, Switch scView, View splitLine1, View splitLine2, View splitLine3,
      View splitLine4, View splitLine5, TextView title, ConstraintLayout titleLayout,
      LinearLayout trueName, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.area = area;
    this.contactPhone = contactPhone;
    this.copyTv = copyTv;
    this.detailAddress = detailAddress;
    this.nextStep = nextStep;
    this.pcd = pcd;
    this.phoneNum = phoneNum;
    this.recognized = recognized;
    this.scView = scView;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.splitLine3 = splitLine3;
    this.splitLine4 = splitLine4;
    this.splitLine5 = splitLine5;
    this.title = title;
    this.titleLayout = titleLayout;
    this.trueName = trueName;
    this.userName = userName;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this path and the deprecated overload produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.activity_add_address being this type.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
