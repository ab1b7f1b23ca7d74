/*
 * Lists five income rows from item_delivery_income in a RecyclerView without binding any data into
 * them. Tapping any row opens DeliveryBillDetailActivity through the constructor's context and
 * passes no extras, so every row leads to the same detail screen.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.DeliveryBillDetailActivity;
import com.lorvivan.ylzdelivery.R;

public class DeliveryWalletItemAdapter extends RecyclerView.Adapter<DeliveryWalletItemHolder> {

    private Context mContext;
    public DeliveryWalletItemAdapter(Context context) {
        mContext = context;
    }

    @Override
    public DeliveryWalletItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_income, parent, false);
        return new DeliveryWalletItemHolder(view);
    }

    @Override
    public void onBindViewHolder(DeliveryWalletItemHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs an Activity context, since the intent does not add FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(mContext, DeliveryBillDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A fixed count of five; the adapter has no data source behind its rows.
        return 5;
    }
}
