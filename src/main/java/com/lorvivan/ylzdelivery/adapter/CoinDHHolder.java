/*
 * Looks up, once per inflated row, the views that CoinDHAdapter fills. The modify-address button
 * and status label are public. The date, price, integral, product name, address text and product
 * image are package-private, which is enough for the adapter in the same package.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class CoinDHHolder extends RecyclerView.ViewHolder {

    public TextView modifyAddress, ready_send_tv;
    TextView tv_date,coin,sub_jifen,goods_name,address_tv;
    ImageView goods;


    public CoinDHHolder(View itemView) {
        super(itemView);
        modifyAddress = itemView.findViewById(R.id.modify_address);
        goods = itemView.findViewById(R.id.goods);

        tv_date = itemView.findViewById(R.id.tv_date);
        ready_send_tv = itemView.findViewById(R.id.ready_send_tv);
        goods = itemView.findViewById(R.id.goods);
        goods_name = itemView.findViewById(R.id.goods_name);
        coin = itemView.findViewById(R.id.coin);
        sub_jifen = itemView.findViewById(R.id.sub_jifen);
        address_tv = itemView.findViewById(R.id.address_tv);
    }
}
