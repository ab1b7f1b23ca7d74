/*
 * A plain holder for item_bankcard rows that caches no child views, since BankCardAdapter only
 * attaches a click listener.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class BankCardHolder extends RecyclerView.ViewHolder {
    public BankCardHolder(@NonNull View itemView) {
        super(itemView);
    }
}
