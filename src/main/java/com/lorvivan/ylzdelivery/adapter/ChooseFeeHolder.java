/*
 * Caches the CheckBox with id checkbox from a row view, so an adapter can reach it on every bind
 * without looking it up again.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class ChooseFeeHolder extends RecyclerView.ViewHolder {

    CheckBox checkBox;

    public ChooseFeeHolder(View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.checkbox);
    }
}
