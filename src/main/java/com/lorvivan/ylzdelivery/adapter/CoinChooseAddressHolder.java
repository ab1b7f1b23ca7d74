/*
 * Wraps a row view for CoinChooseAddressAdapter without caching any of its child views.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class CoinChooseAddressHolder extends RecyclerView.ViewHolder {


    public CoinChooseAddressHolder(View itemView) {
        super(itemView);
    }
}
