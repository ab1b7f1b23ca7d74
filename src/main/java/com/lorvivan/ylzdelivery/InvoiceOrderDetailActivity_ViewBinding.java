/*
 * Binds the recyclerView field of InvoiceOrderDetailActivity to the view with the recyclerview id
 * and clears it on unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceOrderDetailActivity_ViewBinding implements Unbinder {
  private InvoiceOrderDetailActivity target;

  public InvoiceOrderDetailActivity_ViewBinding(InvoiceOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceOrderDetailActivity_ViewBinding(InvoiceOrderDetailActivity target, View source) {
    this.target = target;

    // Fails naming the field if the id is absent or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoiceOrderDetailActivity target = this.target;
    // Throws when the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
