/*
 * Inflates seven item_car_type rows and binds nothing to them. Each row shows only what the layout
 * defines, and no click handling is set.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeHolder> {
    private Context mContext;

    public CarTypeAdapter(Context mContext){
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CarTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_type,parent,false);
        return new CarTypeHolder(view);
    }

    @Override
    public int getItemCount() {
        // A fixed count that does not depend on any data, because the adapter holds none.
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull CarTypeHolder holder, int position) {

    }
}
