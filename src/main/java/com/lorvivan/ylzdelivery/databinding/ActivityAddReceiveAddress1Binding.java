/*
 * Holds the views of the add-address layout so code reaches them through fields rather than
 * lookups; a subclass passes the views to the constructor, which stores each one before anything
 * can read it.
 */
package com.lorvivan.ylzdelivery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_add_receive_address_1 that the code uses, each named after its id;
 * the constructor takes them in alphabetical order.
 */
public abstract class ActivityAddReceiveAddress1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addSearch;

  @NonNull
  public final TextView company;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final LinearLayout part1;

  @NonNull
  public final LinearLayout part2;

  @NonNull
  public final TextView person;

  /**
   * scView is a Switch, so its state is read with isChecked.
   */
  @NonNull
  public final Switch scView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvSearch;

  protected ActivityAddReceiveAddress1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addSearch, TextView company, EditText etDetails,
      EditText etName, EditText etPhone, TextView nextStep, LinearLayout part1, LinearLayout part2,
      TextView person, Switch scView, TextView title, ConstraintLayout titleLayout,
      TextView tvSearch) {
    // The base constructor runs first, as Java requires, with the binding component, the root view
    // and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter order; swapping two views of the same type would still
    // compile but bind the wrong view.
    this.addSearch = addSearch;
    this.company = company;
    this.etDetails = etDetails;
    this.etName = etName;
    this.etPhone = etPhone;
    this.nextStep = nextStep;
    this.part1 = part1;
    this.part2 = part2;
    this.person = person;
    this.scView = scView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }
}
