/*
 * Fills MyInvoiceActivity's six view fields from the inflated layout by id and type, and sets them
 * to null on unbind so the activity drops its view references.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyInvoiceActivity_ViewBinding implements Unbinder {
  private MyInvoiceActivity target;

  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target) {
    // Looks views up under the window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RelativeLayout. A
    // layout change therefore fails at bind time rather than as a later null pointer.
    target.orderFeeInvoice = Utils.findRequiredViewAsType(source, R.id.order_fee_invoice, "field 'orderFeeInvoice'", RelativeLayout.class);
    target.bill_help = Utils.findRequiredViewAsType(source, R.id.bill_help, "field 'bill_help'", TextView.class);
    target.bill_record = Utils.findRequiredViewAsType(source, R.id.bill_record, "field 'bill_record'", TextView.class);
    target.invoice_header = Utils.findRequiredViewAsType(source, R.id.invoice_header, "field 'invoice_header'", TextView.class);
    target.receive_address = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receive_address'", TextView.class);
    target.business_city_open = Utils.findRequiredViewAsType(source, R.id.business_city_open, "field 'business_city_open'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyInvoiceActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderFeeInvoice = null;
    target.bill_help = null;
    target.bill_record = null;
    target.invoice_header = null;
    target.receive_address = null;
    target.business_city_open = null;
  }
}
