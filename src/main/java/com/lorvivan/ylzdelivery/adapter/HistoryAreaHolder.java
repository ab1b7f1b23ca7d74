/*
 * Caches the address TextView of one row, looked up once by ID when the holder is built, for an
 * adapter to fill.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class HistoryAreaHolder extends RecyclerView.ViewHolder {

    // 地址
    public TextView address;

    public HistoryAreaHolder(View view) {
        super(view);

        address = view.findViewById(R.id.address);
    }
}
