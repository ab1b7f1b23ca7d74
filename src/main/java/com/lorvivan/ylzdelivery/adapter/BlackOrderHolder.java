/*
 * A plain holder for item_black_order rows that keeps no view references, since BlackOrderAdapter
 * binds nothing.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class BlackOrderHolder extends RecyclerView.ViewHolder {
    public BlackOrderHolder(@NonNull View itemView) {
        super(itemView);
    }
}
