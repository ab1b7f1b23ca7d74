/*
 * Supplies a RecyclerView with three rows inflated from item_order_business_img, each wrapped in
 * an ImageViewHolder. Binding puts no data into a row; it only sets a click listener on the row's
 * item view.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class ImageViewAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    private Context mContext;

    public ImageViewAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_business_img, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // A new listener is set on every bind, replacing any listener the recycled view carried
        // before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three, independent of any data.
        return 3;
    }
}
