/*
 * Binder for FindGoodsActivity's four view fields. The two-argument constructor finds the list,
 * both radio buttons and the group in the given root view and assigns them to the activity. It
 * fails if any id is missing or holds another view type. unbind nulls all four fields.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FindGoodsActivity_ViewBinding implements Unbinder {
  private FindGoodsActivity target;

  public FindGoodsActivity_ViewBinding(FindGoodsActivity target) {
    // This form searches the activity's whole window decor view, so it only works after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public FindGoodsActivity_ViewBinding(FindGoodsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.see_record = Utils.findRequiredViewAsType(source, R.id.see_record, "field 'see_record'", RadioButton.class);
    target.already_watch = Utils.findRequiredViewAsType(source, R.id.already_watch, "field 'already_watch'", RadioButton.class);
    target.coupon_group = Utils.findRequiredViewAsType(source, R.id.coupon_group, "field 'coupon_group'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FindGoodsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.see_record = null;
    target.already_watch = null;
    target.coupon_group = null;
  }
}
