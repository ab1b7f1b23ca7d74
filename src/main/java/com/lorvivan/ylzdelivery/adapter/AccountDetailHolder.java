/*
 * Caches a row's title, date and money views so each bind avoids findViewById.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class AccountDetailHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView date;
    public TextView money;

    /**
     * The ids must exist in the inflated layout; if one is missing, that field is null.
     */
    public AccountDetailHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        date = itemView.findViewById(R.id.date);
        money = itemView.findViewById(R.id.money);
    }
}
