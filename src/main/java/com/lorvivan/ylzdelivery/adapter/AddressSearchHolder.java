/*
 * Caches the title, snippet and distance TextViews of one item_search_pos row. They are found once
 * when the holder is created, so AddressSearchAdapter can set them on every bind without searching
 * the view tree again.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class AddressSearchHolder extends RecyclerView.ViewHolder {
    public TextView tvPosition;
    public TextView detailPosition;
    public TextView distance;

    public AddressSearchHolder(@NonNull View itemView) {
        super(itemView);
        tvPosition = itemView.findViewById(R.id.position);
        detailPosition = itemView.findViewById(R.id.detail_position);
        distance = itemView.findViewById(R.id.distance);
    }
}
