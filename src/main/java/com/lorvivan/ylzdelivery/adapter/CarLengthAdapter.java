/*
 * Inflates seven item_car_length rows and binds nothing to them. Each row shows only what the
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

public class CarLengthAdapter extends RecyclerView.Adapter<CarLengthHolder> {
    private Context mContext;

    public CarLengthAdapter(Context mContext){
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CarLengthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_length,parent,false);
        return new CarLengthHolder(view);
    }

    @Override
    public int getItemCount() {
        // A fixed count that does not depend on any data, because the adapter holds none.
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull CarLengthHolder holder, int position) {

    }
}
