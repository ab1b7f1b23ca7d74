/*
 * Shows one item_each_help row that displays one of its two sections, chosen by a flag read at
 * each bind. The row's click handler is empty.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class DriverEachHelpAdapter extends RecyclerView.Adapter<DriverEachHelpHolder> {

    private Context mContext;
    private boolean isHidden;//true: hide my_help_layout and show how_layout

    public DriverEachHelpAdapter(Context context) {
        mContext = context;
    }

    public void setHidden(boolean hidden) {
        // Only stores the flag and does not notify the adapter, so a row already on screen keeps
        // its sections until the caller notifies or the row is rebound.
        isHidden = hidden;
    }

    @Override
    public DriverEachHelpHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_each_help, parent, false);
        return new DriverEachHelpHolder(view);
    }

    @Override
    public void onBindViewHolder(DriverEachHelpHolder holder, int position) {
        // Both branches set both views, so a recycled row never keeps the visibility of the other
        // mode.
        if (isHidden){
            holder.my_help_layout.setVisibility(View.GONE);
            holder.how_layout.setVisibility(View.VISIBLE);
        }else {
            holder.my_help_layout.setVisibility(View.VISIBLE);
            holder.how_layout.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one row is ever shown.
        return 1;
    }
}
