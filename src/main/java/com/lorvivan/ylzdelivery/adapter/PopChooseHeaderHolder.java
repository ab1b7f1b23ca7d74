/*
 * Row holder that wraps the inflated view without looking up any children.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class PopChooseHeaderHolder extends RecyclerView.ViewHolder {
    public PopChooseHeaderHolder(View itemView) {
        super(itemView);
    }
}
