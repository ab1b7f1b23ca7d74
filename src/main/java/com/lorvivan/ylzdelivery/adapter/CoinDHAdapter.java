/*
 * Shows a list of MyDh records, each with product name, image, address, creation time, price,
 * integral and a status label derived from its state code. setList replaces the list and redraws
 * every row. For state "1" the modify-address button is visible and opens AddAddressActivity with
 * the record's id in the "id" extra. States "2" and "3" hide that button.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvivan.ylzdelivery.AddAddressActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.MyDh;

import java.util.List;

public class CoinDHAdapter extends RecyclerView.Adapter<CoinDHHolder> {

    private Context mContext;
    private List<MyDh> list;

    public CoinDHAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<MyDh> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public CoinDHHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_dh, parent, false);
        return new CoinDHHolder(view);
    }

    @Override
    public void onBindViewHolder(CoinDHHolder holder, int position) {
        // The record is captured by the click handler below, so the intent carries the id of the
        // record bound to this row.
        MyDh myDh = list.get(position);
        holder.modifyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("id",myDh.getId());
                mContext.startActivity(intent);
            }
        });

        holder.goods_name.setText(myDh.getProductName());
        holder.address_tv.setText(myDh.getAddress());
        holder.tv_date.setText(myDh.getCreateTime());
        // Glide loads imgPath asynchronously into the goods ImageView, using that view's own
        // context.
        Glide.with(holder.goods.getContext()).load(myDh.getImgPath()).into(holder.goods);

        // Price and integral both get the 积分 suffix appended; for example, a price of 100 reads
        // "100积分".
        holder.coin.setText(myDh.getPrice()+"积分");
        holder.sub_jifen.setText(myDh.getIntegral()+"积分");
        //state 1待发货  2配送中  3确认收货
        if ("1".equals(myDh.getState())){
            // State "1" is the only case that makes the address button visible. The other branches
            // hide it explicitly, because recycled rows keep the visibility they were last given.
            // A state other than "1", "2" or "3" changes neither view, so the row keeps the label
            // and visibility it showed before.
            holder.ready_send_tv.setText("待发货");
            holder.modifyAddress.setVisibility(View.VISIBLE);
        }else if ("2".equals(myDh.getState())){
            holder.modifyAddress.setVisibility(View.INVISIBLE);
            holder.ready_send_tv.setText("配送中");
        }else if ("3".equals(myDh.getState())){
            holder.modifyAddress.setVisibility(View.INVISIBLE);
            holder.ready_send_tv.setText("确认收货");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no bind touches it.
        if (list == null){
            return 0;
        }
        return list.size();
    }
}
