/*
 * Shows a fixed ranking of fifteen rows numbered "1." to "15.". The first three rows each get
 * their own background and number colour, and all other rows share a fourth style.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class RankingAdapter extends RecyclerView.Adapter<RankingHolder> {
    private Context mContext;

    public RankingAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RankingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ranking, parent, false);
        return new RankingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // position + 1 is evaluated before the string join, so position 0 gives "1." rather than
        // "01.".
        holder.number.setText(position + 1 + ".");

        // The style is chosen from the text just set; for example, position 2 gives "3." and the
        // third style. Every branch sets both the background and the colour, so a recycled row
        // never keeps an earlier rank's look.
        if (holder.number.getText().equals("1.")) {
            holder.the_item.setBackgroundResource(R.mipmap.ic_item_first);
            holder.number.setTextColor(Color.parseColor("#FF5449"));
        } else if (holder.number.getText().equals("2.")) {
            holder.the_item.setBackgroundResource(R.mipmap.ic_item_second);
            holder.number.setTextColor(Color.parseColor("#FF6A0C"));
        } else if (holder.number.getText().equals("3.")) {
            holder.the_item.setBackgroundResource(R.mipmap.ic_item_third);
            holder.number.setTextColor(Color.parseColor("#FFA336"));
        } else {
            holder.the_item.setBackgroundResource(R.mipmap.ic_item_other);
            holder.number.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at fifteen rows, not taken from data.
        return 15;
    }
}
