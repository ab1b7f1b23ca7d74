/*
 * Caches the exchange button with id duihuan from a row view, so CoinFeedAdapter can attach its
 * click handler on each bind.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class CoinFeeHolder extends RecyclerView.ViewHolder {

    public TextView duihuan;

    public CoinFeeHolder(View itemView) {
        super(itemView);
        duihuan = itemView.findViewById(R.id.duihuan);
    }
}
