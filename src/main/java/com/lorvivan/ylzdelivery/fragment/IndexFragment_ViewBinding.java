/*
 * Connects IndexFragment's annotated fields to views in an inflated layout and releases them
 * again. The constructor resolves each of the 20 ids against the source view and assigns the
 * result to the matching field, and unbind nulls the same 20 fields. ButterKnife.bind in
 * IndexFragment.onCreateView builds this object, so every lookup has to succeed before any
 * listener there is wired.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.ylzdelivery.R;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment from construction until unbind; a null value means the bindings were
   * already cleared.
   */
  private IndexFragment target;

  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view is not of the given class. The quoted field name goes into that message, and the
    // whole bind stops at the first failing lookup.
    target.receiveSetting = Utils.findRequiredViewAsType(source, R.id.receive_setting, "field 'receiveSetting'", LinearLayout.class);
    target.cityCountrySwitchGroup = Utils.findRequiredViewAsType(source, R.id.city_country_switch_group, "field 'cityCountrySwitchGroup'", RadioGroup.class);
    target.sameCityRb = Utils.findRequiredViewAsType(source, R.id.same_city_rb, "field 'sameCityRb'", RadioButton.class);
    target.countryRb = Utils.findRequiredViewAsType(source, R.id.country_rb, "field 'countryRb'", RadioButton.class);
    target.getOrderSetting = Utils.findRequiredViewAsType(source, R.id.get_order_setting, "field 'getOrderSetting'", RelativeLayout.class);
    target.selectedPart = Utils.findRequiredViewAsType(source, R.id.selected_part, "field 'selectedPart'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.selectedAreaRecyclerview = Utils.findRequiredViewAsType(source, R.id.selected_area_recyclerview, "field 'selectedAreaRecyclerview'", RecyclerView.class);
    target.historyAreaRecyclerview = Utils.findRequiredViewAsType(source, R.id.history_area_recyclerview, "field 'historyAreaRecyclerview'", RecyclerView.class);
    target.cityRecyclerview = Utils.findRequiredViewAsType(source, R.id.city_recyclerview, "field 'cityRecyclerview'", RecyclerView.class);
    target.selectedPartLayout = Utils.findRequiredViewAsType(source, R.id.selected_part_layout, "field 'selectedPartLayout'", LinearLayout.class);
    target.selected_tv_click_layout = Utils.findRequiredViewAsType(source, R.id.selected_tv_click_layout, "field 'selected_tv_click_layout'", LinearLayout.class);
    target.selected_layout = Utils.findRequiredViewAsType(source, R.id.selected_layout, "field 'selected_layout'", LinearLayout.class);
    // split_line is declared as a plain View, so it is looked up without a target class.
    target.split_line = Utils.findRequiredView(source, R.id.split_line, "field 'split_line'");
    target.about_select = Utils.findRequiredViewAsType(source, R.id.about_select, "field 'about_select'", LinearLayout.class);
    target.find_goods_record = Utils.findRequiredViewAsType(source, R.id.find_goods_record, "field 'find_goods_record'", TextView.class);
    target.car_length_recyclerview = Utils.findRequiredViewAsType(source, R.id.car_length_recyclerview, "field 'car_length_recyclerview'", RecyclerView.class);
    target.car_type_recyclerview = Utils.findRequiredViewAsType(source, R.id.car_type_recyclerview, "field 'car_type_recyclerview'", RecyclerView.class);
    target.packed_goods_time_recyclerview = Utils.findRequiredViewAsType(source, R.id.packed_goods_time_recyclerview, "field 'packed_goods_time_recyclerview'", RecyclerView.class);
    target.use_car_type_recyclerview = Utils.findRequiredViewAsType(source, R.id.use_car_type_recyclerview, "field 'use_car_type_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and clearing this.target first makes a second unbind call throw
    // instead of nulling the fields twice.
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree; the fields then
    // read null until the next bind.
    target.receiveSetting = null;
    target.cityCountrySwitchGroup = null;
    target.sameCityRb = null;
    target.countryRb = null;
    target.getOrderSetting = null;
    target.selectedPart = null;
    target.recyclerview = null;
    target.selectedAreaRecyclerview = null;
    target.historyAreaRecyclerview = null;
    target.cityRecyclerview = null;
    target.selectedPartLayout = null;
    target.selected_tv_click_layout = null;
    target.selected_layout = null;
    target.split_line = null;
    target.about_select = null;
    target.find_goods_record = null;
    target.car_length_recyclerview = null;
    target.car_type_recyclerview = null;
    target.packed_goods_time_recyclerview = null;
    target.use_car_type_recyclerview = null;
  }
}
