/*
 * Fills a RecyclerView with seven rows from item_driver_circle and binds no data into them. Each
 * bind attaches a click listener whose handler is empty, so tapping a row starts nothing.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class DriverCircleAdapter extends RecyclerView.Adapter<DriverCircleHolder> {

    private Context mContext;
    public DriverCircleAdapter(Context context) {
        mContext = context;
    }

    @Override
    public DriverCircleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_driver_circle, parent, false);
        return new DriverCircleHolder(view);
    }

    @Override
    public void onBindViewHolder(DriverCircleHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Seven is fixed, and the adapter holds no list, so notifying a data change alone cannot
        // alter the row count.
        return 7;
    }
}
