/*
 * Looks up to_detail and part_1 for InvoiceDetailActivity under the root view, by default the
 * decor view, and nulls them on unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  private InvoiceDetailActivity target;

  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails with the quoted field name, so
    // activity_bill_detail must hold these ids with these types.
    target.to_detail = Utils.findRequiredViewAsType(source, R.id.to_detail, "field 'to_detail'", RelativeLayout.class);
    target.part_1 = Utils.findRequiredViewAsType(source, R.id.part_1, "field 'part_1'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.to_detail = null;
    target.part_1 = null;
  }
}
