/*
 * Row holder that caches the distance text view, found once when the row is created, for later
 * binding.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class DistanceHolder extends RecyclerView.ViewHolder {

    public TextView distance;
    public DistanceHolder(View itemView) {
        super(itemView);
        distance = itemView.findViewById(R.id.distance);
    }
}
