/*
 * Binds the introduction TextView of OrderHotSpaceActivity and clears it on unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderHotSpaceActivity_ViewBinding implements Unbinder {
  private OrderHotSpaceActivity target;

  public OrderHotSpaceActivity_ViewBinding(OrderHotSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderHotSpaceActivity_ViewBinding(OrderHotSpaceActivity target, View source) {
    this.target = target;

    // Throws at bind time if no TextView with the id introduction exists in the layout.
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderHotSpaceActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introduction = null;
  }
}
