/*
 * Inflates item_address_choose rows for a RecyclerView. The rows carry no bound data, and the row
 * count does not come from any list.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class CoinChooseAddressAdapter extends RecyclerView.Adapter<CoinChooseAddressHolder> {

    private Context mContext;

    public CoinChooseAddressAdapter(Context context) {
        mContext = context;
    }

    @Override
    public CoinChooseAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_choose, parent, false);
        return new CoinChooseAddressHolder(view);
    }

    @Override
    public void onBindViewHolder(CoinChooseAddressHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed, so the list always shows exactly three rows.
        return 3;
    }
}
