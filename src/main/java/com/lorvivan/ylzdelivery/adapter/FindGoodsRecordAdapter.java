/*
 * Feeds a RecyclerView with rows inflated from item_find_goods, each in a FindGoodsRecordHolder.
 * Binding sets nothing, so every row shows the layout unchanged.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

/**
 * 我的找货记录适配器
 */
public class FindGoodsRecordAdapter extends RecyclerView.Adapter<FindGoodsRecordHolder> {

    private Context mContext;

    public FindGoodsRecordAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public FindGoodsRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_find_goods, parent, false);
        return new FindGoodsRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FindGoodsRecordHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at seven rows and is not tied to any data source.
        return 7;
    }
}
