/*
 * Row holder that caches the tv_issue text view, found once when the row is created, so an adapter
 * can set it on each bind.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class CustomerHolder extends RecyclerView.ViewHolder {

    public TextView tv_issue;
    public CustomerHolder(View itemView) {
        super(itemView);
        tv_issue = itemView.findViewById(R.id.tv_issue);
    }
}
