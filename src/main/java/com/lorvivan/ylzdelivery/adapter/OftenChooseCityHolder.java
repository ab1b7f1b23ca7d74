/*
 * Keeps a reference to the row's address TextView so callers can set it without another view
 * lookup.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class OftenChooseCityHolder extends RecyclerView.ViewHolder {
    public TextView address;

    public OftenChooseCityHolder(View itemView) {
        super(itemView);
        address = itemView.findViewById(R.id.address);
    }
}
