/*
 * Holds the views of one item_route row, looked up once when the holder is created, so
 * RouteAdapter can set the number, order id, address and navigation panel on each bind without
 * searching the view tree again.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class RouteHolder extends RecyclerView.ViewHolder {

    public TextView tv_number;
    public TextView tv_order_id;
    public TextView tv_address;
    public TextView tv_go;
    public LinearLayout ll_go;

    public RouteHolder(View view) {
        super(view);
        tv_number = view.findViewById(R.id.tv_number);
        tv_order_id = view.findViewById(R.id.tv_order_id);
        tv_go = view.findViewById(R.id.tv_go);
        tv_address = view.findViewById(R.id.tv_address);
        ll_go = view.findViewById(R.id.ll_go);
    }
}
