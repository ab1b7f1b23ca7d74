/*
 * Fills recyclerView, checkbox and nextStep in ChooseNoBillOrderActivity from the ids
 * recyclerview, checkbox and next_step, and nulls them in unbind. The lookups search the decor
 * view, so they need the layout to be set already, and each one passes its field name for the
 * failure message.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseNoBillOrderActivity_ViewBinding implements Unbinder {
  private ChooseNoBillOrderActivity target;

  @UiThread
  public ChooseNoBillOrderActivity_ViewBinding(ChooseNoBillOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseNoBillOrderActivity_ViewBinding(ChooseNoBillOrderActivity target, View source) {
    // target is kept so that unbind can later null the fields of this same activity.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseNoBillOrderActivity target = this.target;
    // Repeating unbind throws, since the first call nulled target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.checkbox = null;
    target.nextStep = null;
  }
}
