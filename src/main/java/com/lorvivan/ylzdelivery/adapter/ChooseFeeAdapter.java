package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

/**
 * Shows a fixed three fee rows of item_choose_fee. Every checkbox follows the one shared
 * isAllChecked flag.
 */
public class ChooseFeeAdapter extends RecyclerView.Adapter<ChooseFeeHolder> {

    private Context mContext;

    boolean isAllChecked;

    public ChooseFeeAdapter(Context mContext, boolean isAllChecked) {
        this.mContext = mContext;
        this.isAllChecked = isAllChecked;
    }

    @Override
    public ChooseFeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_fee, parent, false);
        return new ChooseFeeHolder(view);
    }

    /**
     * Only stores the flag; the caller notifies the adapter to redraw the rows.
     */
    public void setIsCheck(boolean isAllChecked) {
        this.isAllChecked = isAllChecked;
    }

    @Override
    public void onBindViewHolder(ChooseFeeHolder holder, int position) {
        holder.checkBox.setChecked(isAllChecked);
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
