/*
 * Shows seven rows inflated from item_distance. onBindViewHolder changes nothing, so each row
 * keeps the contents of its inflated layout, and no click handling is attached.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class DistanceAdapter extends RecyclerView.Adapter<DistanceHolder> {

    private Context mContext;
    public DistanceAdapter(Context context) {
        mContext = context;
    }

    @Override
    public DistanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_distance, parent, false);
        return new DistanceHolder(view);
    }

    @Override
    public void onBindViewHolder(DistanceHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A constant count of seven, unrelated to any data.
        return 7;
    }
}
