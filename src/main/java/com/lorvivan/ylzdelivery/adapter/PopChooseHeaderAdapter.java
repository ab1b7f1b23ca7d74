/*
 * Shows three rows inflated from item_pop_choose_header and binds no data into them.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class PopChooseHeaderAdapter extends RecyclerView.Adapter<PopChooseHeaderHolder> {
    private Context mContext;

    public PopChooseHeaderAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public PopChooseHeaderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout's own layout
        // parameters while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_choose_header, parent, false);

        return new PopChooseHeaderHolder(view);
    }

    @Override
    public int getItemCount() {
        // A fixed count of three rows, not taken from any list.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull PopChooseHeaderHolder holder, int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
