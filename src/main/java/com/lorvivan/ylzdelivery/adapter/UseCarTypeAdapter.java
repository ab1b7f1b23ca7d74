/*
 * Shows two rows inflated from item_use_car_type; getItemCount is fixed at 2 and binding writes
 * nothing, so both rows appear as the layout defines them.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class UseCarTypeAdapter extends RecyclerView.Adapter<UseCarTypeHolder> {

    private Context mContext;

    public UseCarTypeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public UseCarTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_use_car_type, parent, false);
        return new UseCarTypeHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on any data; the constructor takes only a context.
        return 2;
    }

    @Override
    public void onBindViewHolder(UseCarTypeHolder holder, int position) {

    }
}
