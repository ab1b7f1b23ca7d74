/*
 * Holds one order row's deadline hint, status label and operation area, which OrderPartTaskAdapter
 * shows, hides or relabels depending on the value passed to setRadio.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class OrderPartHolder extends RecyclerView.ViewHolder {
    public TextView dead_line_tips, which_status;
    public RelativeLayout operation_layout;

    public OrderPartHolder(View itemView) {
        super(itemView);
        dead_line_tips = itemView.findViewById(R.id.dead_line_tips);
        which_status = itemView.findViewById(R.id.which_status);
        operation_layout = itemView.findViewById(R.id.operation_layout);
    }
}
