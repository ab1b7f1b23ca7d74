/*
 * Assigns the three view fields of AddNewReceiveAddressActivity by id from a root view, with
 * Utils.findRequiredViewAsType failing when a view is missing or has the wrong type. unbind clears
 * those fields again and can succeed only once.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddNewReceiveAddressActivity_ViewBinding implements Unbinder {
  private AddNewReceiveAddressActivity target;

  @UiThread
  public AddNewReceiveAddressActivity_ViewBinding(AddNewReceiveAddressActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewReceiveAddressActivity_ViewBinding(AddNewReceiveAddressActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.no_address_tips = Utils.findRequiredViewAsType(source, R.id.no_address_tips, "field 'no_address_tips'", TextView.class);
    target.next_step = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewReceiveAddressActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_address_tips = null;
    target.next_step = null;
  }
}
