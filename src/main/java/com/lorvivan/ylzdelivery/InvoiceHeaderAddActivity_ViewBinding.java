/*
 * Fills nextStep, noAddressTips, recyclerview and searchLayout of InvoiceHeaderAddActivity from a
 * root view, by default the window's decor view, and nulls them again on unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceHeaderAddActivity_ViewBinding implements Unbinder {
  private InvoiceHeaderAddActivity target;

  public InvoiceHeaderAddActivity_ViewBinding(InvoiceHeaderAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceHeaderAddActivity_ViewBinding(InvoiceHeaderAddActivity target, View source) {
    this.target = target;

    // Each id is looked up and cast; if activity_invoice_header lacks the id or holds a view of
    // another type, binding fails naming the field, so ids and types here must match the
    // activity's fields.
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
    target.noAddressTips = Utils.findRequiredViewAsType(source, R.id.no_address_tips, "field 'noAddressTips'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceHeaderAddActivity target = this.target;
    // Target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextStep = null;
    target.noAddressTips = null;
    target.recyclerview = null;
    target.searchLayout = null;
  }
}
