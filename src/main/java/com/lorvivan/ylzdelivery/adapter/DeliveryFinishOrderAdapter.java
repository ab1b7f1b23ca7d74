/*
 * Shows three rows from item_today_month_order in a RecyclerView, with no data written into them.
 * Tapping any row starts DeliveryRedPackageDetailActivity with an intent that carries no extras,
 * so the detail screen gets nothing that tells it which row was tapped.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.DeliveryRedPackageDetailActivity;
import com.lorvivan.ylzdelivery.R;

public class DeliveryFinishOrderAdapter extends RecyclerView.Adapter<DeliveryFinishOrderHolder> {

    private Context mContext;
    public DeliveryFinishOrderAdapter(Context context) {
        mContext = context;
    }

    @Override
    public DeliveryFinishOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_today_month_order, parent, false);
        return new DeliveryFinishOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(DeliveryFinishOrderHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precondition: the constructor's context must be an Activity, because starting an
                // activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, which this
                // intent does not set.
                Intent intent = new Intent(mContext, DeliveryRedPackageDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A fixed count of three, independent of any data source.
        return 3;
    }
}
