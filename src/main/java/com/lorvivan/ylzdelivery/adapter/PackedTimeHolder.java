/*
 * Row holder that only wraps the inflated view and looks up no child views.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class PackedTimeHolder extends RecyclerView.ViewHolder {
    public PackedTimeHolder(View itemView) {
        super(itemView);
    }
}
