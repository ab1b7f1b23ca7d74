/*
 * Holder that wraps one driver-circle row and caches no child views.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class DriverCircleHolder extends RecyclerView.ViewHolder {

    public DriverCircleHolder(View itemView) {
        super(itemView);
    }
}
