/*
 * RecyclerView adapter for a fixed row of seven weather items, one of them highlighted.
 * setSelectTitleIndex stores the selected index and rebinds everything. onBindViewHolder gives the
 * selected position its own background, white text and white sun icon, and gives the rest the
 * other background with black text. Item taps are forwarded to an optional listener.
 */
package com.lorvivan.ylzdelivery;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherHolder> {
    /**
     * Defaults to 0, so the first item is highlighted until set; an index outside 0–6 highlights
     * none.
     */
    private int selectTitleIndex;
    private Context mContext;

    public WeatherAdapter(Context context) {
        this.mContext = context;
    }

    public void setSelectTitleIndex(int selectTitleIndex) {
        this.selectTitleIndex = selectTitleIndex;
        // A full refresh is used because both the previously and the newly selected items change
        // their styling.
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public WeatherHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_weather, parent, false);
        return new WeatherHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherHolder holder, int position) {
        if (position == selectTitleIndex) {
            holder.itemView.setBackgroundResource(R.drawable.bg_rectangle_5c98f2_shape10);
            holder.day.setTextColor(Color.parseColor("#ffffff"));
            holder.date.setTextColor(Color.parseColor("#ffffff"));
            holder.weather.setTextColor(Color.parseColor("#ffffff"));
            holder.temperature.setTextColor(Color.parseColor("#ffffff"));
            holder.sunny.setBackgroundResource(R.mipmap.ic_sunny_white);

        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_rectangle_f5f5f5_shape10);
            holder.day.setTextColor(Color.parseColor("#000000"));
            holder.date.setTextColor(Color.parseColor("#000000"));
            holder.weather.setTextColor(Color.parseColor("#000000"));
            holder.temperature.setTextColor(Color.parseColor("#000000"));
            holder.sunny.setBackgroundResource(R.mipmap.ic_sunny);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; taps do nothing while no listener is
                // set.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Always seven items, and binding sets only the selection styling, not any item data.
        return 7;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


}
