/*
 * Draws seven fixed weather rows from item_weather with one highlighted, in the same way as
 * WeatherAdapter1 but with its own holder type. The highlighted row is the one whose position
 * equals selectTitleIndex. Tapping a row passes its bound position to the listener and does not
 * move the highlight by itself. Example: a listener that calls setSelectTitleIndex(3) when row 3
 * is tapped makes row 3 highlighted and row 0 plain.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class WeatherAdapter2 extends RecyclerView.Adapter<Weather2Holder> {

    private Context mContext;
    /**
     * Defaults to 0; an index outside 0..6 leaves no row highlighted.
     */
    private int selectTitleIndex;


    public WeatherAdapter2(Context mContext) {
        this.mContext = mContext;
    }

    public void setSelectTitleIndex(int index) {
        selectTitleIndex = index;
        // A full refresh, so both the previous and the new selected row are redrawn.
        notifyDataSetChanged();
    }


    @Override
    public Weather2Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_weather, parent, false);
        return new Weather2Holder(view);
    }


    @Override
    public void onBindViewHolder(Weather2Holder holder, final int position) {

        // Each style property is set in both branches, since a recycled holder carries over
        // whatever its last bind left.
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

                // The null check lets the adapter be used before a listener is set.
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
