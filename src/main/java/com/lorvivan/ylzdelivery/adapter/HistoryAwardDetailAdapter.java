/*
 * Shows rows inflated from item_award_detail, each in a HistoryAwardDetailHolder. Binding writes
 * nothing into them, so each row displays the layout's own content.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

/**
 * 司机端历史奖励明细
 */
public class HistoryAwardDetailAdapter extends RecyclerView.Adapter<HistoryAwardDetailHolder> {

    private Context mContext;

    public HistoryAwardDetailAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public HistoryAwardDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_award_detail, parent, false);
        return new HistoryAwardDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAwardDetailHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always seven rows; the count does not depend on any list.
        return 7;
    }
}
