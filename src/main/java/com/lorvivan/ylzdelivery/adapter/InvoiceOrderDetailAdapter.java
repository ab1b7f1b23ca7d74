/*
 * Fills a RecyclerView with three rows inflated from item_invoice_order_detail, each in an
 * InvoiceOrderDetailHolder. Binding puts no data into a row. It only sets a click listener on the
 * whole item view, which replaces any listener a recycled view had.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class InvoiceOrderDetailAdapter extends RecyclerView.Adapter<InvoiceOrderDetailHolder> {

    private Context mContext;

    public InvoiceOrderDetailAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public InvoiceOrderDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_order_detail, parent, false);
        return new InvoiceOrderDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceOrderDetailHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at three rows, whatever data exists.
        return 3;
    }
}
