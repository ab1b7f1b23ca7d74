/*
 * Holds one row's evaluate text view, found once at creation, so CustomerEvaluateAdapter can set
 * text and style without searching again.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class CustomerEvaluateHolder extends RecyclerView.ViewHolder {

    public TextView evaluate;
    public CustomerEvaluateHolder(View itemView) {
        super(itemView);
        evaluate = itemView.findViewById(R.id.evaluate);
    }
}
