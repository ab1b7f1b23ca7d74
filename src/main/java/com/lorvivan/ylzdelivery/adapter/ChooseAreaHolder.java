/*
 * Holds the TextView with id address from an inflated area row, so ChooseAreaAdapter can set each
 * row's name without repeating the lookup.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class ChooseAreaHolder extends RecyclerView.ViewHolder {

    public TextView address;

    public ChooseAreaHolder(View itemView) {
        super(itemView);
        address = itemView.findViewById(R.id.address);
    }
}
