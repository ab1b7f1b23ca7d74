/*
 * Caches an order row's address text and its share, fee and modify controls, which
 * OrderTaskAdapter wires to click handlers and popups.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class RestaurantHolder extends RecyclerView.ViewHolder {
    public TextView sendAddress, share, fee, modify;

    public RestaurantHolder(View itemView) {
        super(itemView);
        sendAddress = itemView.findViewById(R.id.send_address);
        share = itemView.findViewById(R.id.share);
        fee = itemView.findViewById(R.id.fee);
        modify = itemView.findViewById(R.id.modify);
    }
}
