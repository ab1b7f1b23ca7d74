/*
 * Shows three item_bill_record rows with no data bound to them. Tapping any row starts
 * InvoiceDetailActivity with no extras, so every row opens the same screen.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.InvoiceDetailActivity;
import com.lorvivan.ylzdelivery.R;

public class BillRecordAdapter extends RecyclerView.Adapter<BillRecordHolder> {
    private Context mContext;

    public BillRecordAdapter(Context mContext){
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BillRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_record,parent,false);
        return new BillRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillRecordHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from the constructor's Context. An Activity context lets
                // startActivity run without the FLAG_ACTIVITY_NEW_TASK flag.
                Intent intent = new Intent(mContext, InvoiceDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is constant and does not depend on any data, because the adapter holds none.
        return 3;
    }
}
