/*
 * Caches one address row's views (name and detail text, the checkbox, and the edit and delete
 * buttons), looked up once when the row is created so every later binding reuses them.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class MyReceiveAddressHolder extends RecyclerView.ViewHolder {
    TextView name, details;
    LinearLayout edit, delete;
    CheckBox checkBox;

    public MyReceiveAddressHolder(View itemView) {
        super(itemView);
        edit = itemView.findViewById(R.id.edit);
        checkBox = itemView.findViewById(R.id.cb_check);
        delete = itemView.findViewById(R.id.delete);
        name = itemView.findViewById(R.id.user_name);
        details = itemView.findViewById(R.id.detail_address);
    }
}
