/*
 * Shows three rows inflated from item_packed_time with no binding, so each row displays only the
 * layout's static content.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class PackedTimeAdapter extends RecyclerView.Adapter<PackedTimeHolder> {
    private Context mContext;

    public PackedTimeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public PackedTimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_packed_time, parent, false);
        return new PackedTimeHolder(view);
    }

    @Override
    public int getItemCount() {
        // A fixed count of three that is not taken from any list, so the adapter never needs
        // change notifications.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull PackedTimeHolder holder, int position) {

    }
}
