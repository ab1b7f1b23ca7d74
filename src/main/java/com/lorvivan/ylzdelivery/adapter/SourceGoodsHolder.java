/*
 * Caches the address, modify, share, fee and receive button text views of an item_goods_source
 * row, found once when the holder is built; SourceGoodsAdapter attaches its click listener to
 * receive_btn.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class SourceGoodsHolder extends RecyclerView.ViewHolder {

    public TextView sendAddress;
    public TextView modify;
    public TextView share;
    public TextView fee;
    public TextView receive_btn;

    public SourceGoodsHolder(View view) {
        super(view);

        sendAddress = view.findViewById(R.id.send_address);
        share = view.findViewById(R.id.share);
        fee = view.findViewById(R.id.fee);
        modify = view.findViewById(R.id.modify);
        receive_btn = view.findViewById(R.id.receive_btn);
    }
}
