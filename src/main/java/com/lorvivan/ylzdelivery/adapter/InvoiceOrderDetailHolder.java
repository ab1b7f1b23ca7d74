/*
 * Wraps one row view inflated by InvoiceOrderDetailAdapter, without looking up child views.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class InvoiceOrderDetailHolder extends RecyclerView.ViewHolder {
    public InvoiceOrderDetailHolder(View view) {
        super(view);
    }
}
