/*
 * Shows a single row inflated from item_often_choose_city. Binding does nothing, so the row's
 * address text stays whatever the layout itself declares.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class OftenChooseCityAdapter extends RecyclerView.Adapter<OftenChooseCityHolder> {
    private Context mContext;

    public OftenChooseCityAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public OftenChooseCityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_often_choose_city, parent, false);
        return new OftenChooseCityHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at one row regardless of any data, so the RecyclerView never shows more or fewer
        // items.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull OftenChooseCityHolder holder, int position) {

    }
}
