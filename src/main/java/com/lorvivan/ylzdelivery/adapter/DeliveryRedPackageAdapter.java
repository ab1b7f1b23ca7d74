/*
 * Displays five rows inflated from item_delivery_red_package in a RecyclerView, with no data bound
 * into them. Each bind sets a click listener with an empty handler, so tapping a row triggers no
 * action.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class DeliveryRedPackageAdapter extends RecyclerView.Adapter<DeliveryRedPackageHolder> {

    private Context mContext;
    public DeliveryRedPackageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public DeliveryRedPackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_red_package, parent, false);
        return new DeliveryRedPackageHolder(view);
    }

    @Override
    public void onBindViewHolder(DeliveryRedPackageHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // A constant count: five rows are shown whatever the caller holds.
        return 5;
    }
}
