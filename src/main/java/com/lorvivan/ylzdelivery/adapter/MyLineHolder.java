/*
 * Row holder that keeps only the inflated item view and looks up no children.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class MyLineHolder extends RecyclerView.ViewHolder {
    public MyLineHolder(View itemView) {
        super(itemView);
    }
}
