/*
 * Holds one row's checkbox and its nested RecyclerView, both looked up once when the row is
 * inflated.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class UnOpenOrderHolder extends RecyclerView.ViewHolder {

    CheckBox checkBox;
    RecyclerView recyclerView;

    /**
     * The nested list still needs its own layout manager and adapter from the caller.
     */
    public UnOpenOrderHolder(View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.checkbox);
        recyclerView = itemView.findViewById(R.id.recyclerview);
    }
}
