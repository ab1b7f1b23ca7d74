/*
 * Shows seven fixed weather rows, one of them drawn as selected. selectTitleIndex picks the
 * highlighted row. A row tap only reports its position to the registered listener; the highlight
 * moves when the caller passes that position back through setSelectTitleIndex.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class WeatherAdapter1 extends RecyclerView.Adapter<Weather1Holder> {

    private Context mContext;
    /**
     * Starts at 0 through Java's int default, so the first row is highlighted until changed; a
     * value outside 0..6 highlights no row.
     */
    private int selectTitleIndex;


    public WeatherAdapter1(Context mContext) {
        this.mContext = mContext;
    }

    public void setSelectTitleIndex(int index) {
        selectTitleIndex = index;
        // Every row is rebound, so the old selection returns to the plain style and the new one
        // gets the highlight.
        notifyDataSetChanged();
    }

    @Override
    public Weather1Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_weather, parent, false);
        return new Weather1Holder(view);
    }


    @Override
    public void onBindViewHolder(Weather1Holder holder, final int position) {

        // Both branches set the background, all four text colours and the icon, because a recycled
        // holder would otherwise keep the style of the row it showed before.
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

                // With no listener registered, taps are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return 7;
    }
}
