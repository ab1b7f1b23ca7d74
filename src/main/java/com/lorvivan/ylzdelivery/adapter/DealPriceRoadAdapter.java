/*
 * Fills a RecyclerView with three rows inflated from item_deal_line and binds no data into them.
 * Each bind attaches a click listener whose handler is empty, so a tap triggers no action.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class DealPriceRoadAdapter extends RecyclerView.Adapter<DealPriceRoadHolder> {

    private Context mContext;
    public DealPriceRoadAdapter(Context context) {
        mContext = context;
    }

    @Override
    public DealPriceRoadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deal_line, parent, false);
        return new DealPriceRoadHolder(view);
    }

    @Override
    public void onBindViewHolder(DealPriceRoadHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is a constant, so the list always shows three rows no matter what data the
        // caller holds.
        return 3;
    }
}
