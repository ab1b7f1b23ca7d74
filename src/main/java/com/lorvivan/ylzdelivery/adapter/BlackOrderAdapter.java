/*
 * Inflates seven item_black_order rows and binds nothing to them. Each row shows only what the
 * layout itself defines, and no click handling is set.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class BlackOrderAdapter extends RecyclerView.Adapter<BlackOrderHolder> {
    private Context mContext;

    public BlackOrderAdapter(Context mContext){
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BlackOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_black_order,parent,false);
        return new BlackOrderHolder(view);
    }

    /**
     * The empty bind leaves every row exactly as inflated, so all seven rows look the same.
     */
    @Override
    public void onBindViewHolder(@NonNull BlackOrderHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 7;
    }
}
