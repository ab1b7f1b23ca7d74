/*
 * Shows a list of strings as item_buy_goods chips where exactly one index is highlighted at a
 * time. Tapping a chip stores its index and redraws all rows. getSelected then returns the string
 * at that index. Index 0 starts selected, so a choice exists before any tap once the list is
 * non-empty.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

import java.util.List;

public class BuyGoodsChiCunAdapter extends RecyclerView.Adapter<BuyGoodsChiCunAdapter.AccountDetailHolder> {
    private Context mContext;
    List<String> list;
    /**
     * Defaults to 0, so the first item is highlighted before any tap. setList does not change it.
     */
    private int selectPosition;

    public BuyGoodsChiCunAdapter(Context mContext){
        this.mContext = mContext;
    }

    class AccountDetailHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public AccountDetailHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    public void setList(List<String> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Requires setList to have been called with a list longer than selectPosition. Otherwise
     * list.get fails.
     */
    public String getSelected(){
        return list.get(selectPosition);
    }

    @NonNull
    @Override
    public AccountDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_buy_goods,parent,false);
        return new AccountDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountDetailHolder holder, int position) {
        String title = list.get(position);
        holder.title.setText(title);
        // Every row gets one of the two backgrounds on each bind. This keeps recycled holders from
        // carrying the highlight over to the wrong row.
        if (selectPosition == position){
            holder.title.setBackgroundResource(R.drawable.bg_buy_goods_item);
        }else {
            holder.title.setBackgroundResource(R.drawable.bg_circle_gray_shape_2);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawing every row is what clears the old highlight. For example, tapping row 2
                // while row 0 is selected rebinds both rows with swapped backgrounds.
                selectPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null){
            return 0;
        }
        return list.size();
    }
}
