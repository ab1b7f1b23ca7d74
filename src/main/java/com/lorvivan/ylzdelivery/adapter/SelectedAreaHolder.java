/*
 * Keeps a reference to the address text view of an item_already_area row, found once at creation.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class SelectedAreaHolder extends RecyclerView.ViewHolder {

    public TextView address;

    public SelectedAreaHolder(View view) {
        super(view);
        address = view.findViewById(R.id.address);
    }
}
