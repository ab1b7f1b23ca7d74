/*
 * Shows three fixed rows from item_unopen_order whose checkboxes all follow one shared flag, and
 * each row hosts a nested list.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class UnOpenOrderAdapter extends RecyclerView.Adapter<UnOpenOrderHolder> {

    private Context mContext;

    /**
     * One flag covers all rows; each bind sets that row's checkbox from it.
     */
    boolean isAllChecked;
    public UnOpenOrderAdapter(Context mContext, boolean isAllChecked) {
        this.mContext = mContext;
        this.isAllChecked=isAllChecked;
    }

    @Override
    public UnOpenOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_unopen_order, parent, false);
        return new UnOpenOrderHolder(view);
    }

    /**
     * This only stores the flag; the caller must call notifyDataSetChanged afterwards for rows
     * already on screen to show the new state.
     */
    public void setIsCheck(boolean isAllChecked){
        this.isAllChecked=isAllChecked;
    }

    @Override
    public void onBindViewHolder(UnOpenOrderHolder holder, int position) {
        if (isAllChecked) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



            }
        });

        // The nested adapter is set only the first time a holder is bound; recycled holders keep
        // the adapter they already have.
        if (holder.recyclerView.getAdapter() == null) {
            holder.recyclerView.setAdapter(new ImageViewAdapter(mContext));
        }

    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
