/*
 * Wraps an item_use_car_type row view and caches no child views.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class UseCarTypeHolder extends RecyclerView.ViewHolder {

    public UseCarTypeHolder(View view) {
        super(view);

    }
}
