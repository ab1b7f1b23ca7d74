/*
 * Fills a RecyclerView with rows inflated from item_history_area, each in a HistoryAreaHolder.
 * Binding writes nothing, so the holder's address text keeps whatever the layout sets.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

/**
 * 司机端历史区域
 */
public class HistoryAreaAdapter extends RecyclerView.Adapter<HistoryAreaHolder> {

    private Context mContext;

    public HistoryAreaAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public HistoryAreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_area, parent, false);
        return new HistoryAreaHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAreaHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Seven rows, fixed, with no dependence on any data.
        return 7;
    }
}
