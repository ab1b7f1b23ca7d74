/*
 * Caches one order row's car image, title and price views for the adapter that binds them.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class BusinessOrderHolder extends RecyclerView.ViewHolder {

    public ImageView car;
    public TextView title;
    public TextView price;

    /**
     * All three lookups run once per inflated row, not on every bind.
     */
    public BusinessOrderHolder(View itemView) {
        super(itemView);
        car = itemView.findViewById(R.id.car);
        title = itemView.findViewById(R.id.title);
        price = itemView.findViewById(R.id.price);
    }
}
