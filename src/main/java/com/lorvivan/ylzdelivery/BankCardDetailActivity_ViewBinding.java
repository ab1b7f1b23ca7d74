/*
 * Binds BankCardDetailActivity's nameLayout and cardLayout to their views by id and nulls both on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails when a view is missing or of the wrong type. Because target is cleared first, a second
 * unbind throws IllegalStateException.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BankCardDetailActivity_ViewBinding implements Unbinder {
  private BankCardDetailActivity target;

  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target, View source) {
    this.target = target;

    // The field name in the string shows up only in the error raised when the view is missing.
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", RelativeLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BankCardDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Once target is null, any later unbind fails at the null check above.
    this.target = null;

    target.nameLayout = null;
    target.cardLayout = null;
  }
}
