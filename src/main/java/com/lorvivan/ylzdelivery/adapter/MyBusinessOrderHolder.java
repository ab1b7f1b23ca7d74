/*
 * Wraps one row view inflated by MyBusinessOrderAdapter; no child views are cached.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class MyBusinessOrderHolder extends RecyclerView.ViewHolder {
    public MyBusinessOrderHolder(View view) {
        super(view);
    }
}
