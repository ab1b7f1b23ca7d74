/*
 * Caches the name, address and phone text views and the edit and delete containers of an
 * item_address_add row; the fields are package-private so UserAddressAdapter, in the same package,
 * reads them directly.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

class UserAddressHolder extends RecyclerView.ViewHolder {

    TextView userName;
    TextView detailAddress;
    TextView phoneNum;
    LinearLayout edit;
    LinearLayout delete;

    public UserAddressHolder(View view) {
        super(view);
        userName = view.findViewById(R.id.user_name);
        detailAddress = view.findViewById(R.id.detail_address);
        phoneNum = view.findViewById(R.id.phone_num);
        edit=view.findViewById(R.id.edit);
        delete=view.findViewById(R.id.delete);
    }
}
