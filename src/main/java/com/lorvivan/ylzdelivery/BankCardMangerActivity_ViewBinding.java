/*
 * Binds BankCardMangerActivity's addCard to the add_card view and nulls it on unbind; recyclerView
 * is not handled here because the activity looks it up itself. A second unbind throws
 * IllegalStateException.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BankCardMangerActivity_ViewBinding implements Unbinder {
  private BankCardMangerActivity target;

  public BankCardMangerActivity_ViewBinding(BankCardMangerActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardMangerActivity_ViewBinding(BankCardMangerActivity target, View source) {
    this.target = target;

    target.addCard = Utils.findRequiredViewAsType(source, R.id.add_card, "field 'addCard'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardMangerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.addCard = null;
  }
}
