/*
 * Holds the two RelativeLayout sections of one list row, looked up once by ID when the holder is
 * built so binding code can reuse them without searching the view tree again.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class DriverEachHelpHolder extends RecyclerView.ViewHolder {

    // 我的协助
    public RelativeLayout my_help_layout;
    public RelativeLayout how_layout;

    public DriverEachHelpHolder(View view) {
        super(view);

        my_help_layout = view.findViewById(R.id.my_help_layout);
        how_layout = view.findViewById(R.id.how_layout);
    }
}
