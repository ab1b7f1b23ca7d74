/*
 * Holder that keeps only the item view and caches no child views.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class DealPriceRoadHolder extends RecyclerView.ViewHolder {

    public DealPriceRoadHolder(View itemView) {
        super(itemView);
    }
}
