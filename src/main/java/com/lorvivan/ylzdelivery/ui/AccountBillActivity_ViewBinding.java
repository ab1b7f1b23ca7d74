/*
 * Fills the activity's four ButterKnife fields from the view tree and clears them again. When only
 * the activity is given, lookups start from its window's decor view. unbind nulls both the fields
 * and the stored target, so it can succeed only once.
 */
package com.lorvivan.ylzdelivery.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.ylzdelivery.R;

public class AccountBillActivity_ViewBinding implements Unbinder {
  private AccountBillActivity target;

  public AccountBillActivity_ViewBinding(AccountBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountBillActivity_ViewBinding(AccountBillActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the tree or the view is of
    // another type. Binding therefore fails fast instead of leaving a null field.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AccountBillActivity target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.radio_group = null;
    target.radio1 = null;
    target.radio2 = null;
  }
}
