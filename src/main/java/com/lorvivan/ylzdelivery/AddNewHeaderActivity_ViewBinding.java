/*
 * Binds the company and person tabs and their two form sections by id into the fields of
 * AddNewHeaderActivity for ButterKnife, and sets those fields to null on unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddNewHeaderActivity_ViewBinding implements Unbinder {
  private AddNewHeaderActivity target;

  public AddNewHeaderActivity_ViewBinding(AddNewHeaderActivity target) {
    // When no other root is given, the search starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewHeaderActivity_ViewBinding(AddNewHeaderActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the inflated layout or belongs to
    // a view of a different type.
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    target.person_part = Utils.findRequiredViewAsType(source, R.id.person_part, "field 'person_part'", RelativeLayout.class);
    target.company_part = Utils.findRequiredViewAsType(source, R.id.company_part, "field 'company_part'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddNewHeaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields makes a repeated unbind fail with the exception
    // above instead of running twice.
    this.target = null;

    target.company = null;
    target.person = null;
    target.person_part = null;
    target.company_part = null;
  }
}
