/*
 * Fills a RecyclerView with rows inflated from item_often_line. No data is bound and
 * onBindViewHolder changes nothing, so every row shows the layout exactly as inflated.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class MyLineAdapter extends RecyclerView.Adapter<MyLineHolder> {
    private Context mContext;

    public MyLineAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyLineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_often_line, parent, false);
        return new MyLineHolder(view);
    }

    @Override
    public int getItemCount() {
        // A fixed count that does not depend on any data, so the list always shows exactly seven
        // rows.
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull MyLineHolder holder, int position) {

    }
}
