/*
 * Caches the views of one invoice-header row (contact name, phone, full address, and the edit and
 * delete buttons) so the adapter can bind them without repeating lookups for each binding.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class MyInVoiceHeaderHolder extends RecyclerView.ViewHolder {
    TextView userName, phoneNum, detailAddress;
    LinearLayout edit, delete;

    public MyInVoiceHeaderHolder(View itemView) {
        super(itemView);
        userName = itemView.findViewById(R.id.user_name);
        detailAddress = itemView.findViewById(R.id.detail_address);
        phoneNum = itemView.findViewById(R.id.phone_num);
        edit = itemView.findViewById(R.id.edit);
        delete = itemView.findViewById(R.id.delete);
    }
}
