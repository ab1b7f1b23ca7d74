/*
 * Holds a ranking row's background layout and place number views, looked up once when the row is
 * inflated.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class RankingHolder extends RecyclerView.ViewHolder {

    // 排名背景
    public LinearLayout the_item;
    // 名次
    public TextView number;

    /**
     * The ids must be in the row layout, or the fields stay null.
     */
    public RankingHolder(View view) {
        super(view);

        the_item = view.findViewById(R.id.the_item);
        number = view.findViewById(R.id.number);
    }
}
