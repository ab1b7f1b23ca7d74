/*
 * Shows a single row inflated from item_already_area; getItemCount always returns 1 and binding
 * writes no data, so the row appears exactly as the layout defines it.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class SelectedAreaAdapter extends RecyclerView.Adapter<SelectedAreaHolder> {

    private Context mContext;

    public SelectedAreaAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public SelectedAreaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_already_area, parent, false);
        return new SelectedAreaHolder(view);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(SelectedAreaHolder holder, int position) {

    }
}
