/*
 * Caches the title, time and score views of one row, looked up once when the row is inflated.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class CoinDetailHolder extends RecyclerView.ViewHolder {

    public TextView tv_title;
    public TextView tv_time;
    public TextView tv_score;

    /**
     * A missing id in the row layout leaves the matching field null.
     */
    public CoinDetailHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_score = itemView.findViewById(R.id.tv_score);
    }
}
