/*
 * Fills recyclerView, checkbox and nextStep in ChooseFeeActivity from the ids recyclerview,
 * checkbox and next_step, and nulls them in unbind. Because the field names differ from the ids,
 * each lookup passes the field name for its failure message.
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

public class ChooseFeeActivity_ViewBinding implements Unbinder {
  private ChooseFeeActivity target;

  @UiThread
  public ChooseFeeActivity_ViewBinding(ChooseFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseFeeActivity_ViewBinding(ChooseFeeActivity target, View source) {
    // target is stored before the lookups so that unbind later clears the same instance that was
    // filled.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFeeActivity target = this.target;
    // Throws on a second unbind because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.checkbox = null;
    target.nextStep = null;
  }
}
