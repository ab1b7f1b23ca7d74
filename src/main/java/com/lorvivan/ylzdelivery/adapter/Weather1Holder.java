package com.lorvivan.ylzdelivery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

/**
 * One day's tile of item_weather: icon, day, date, weather and temperature.
 */
class Weather1Holder extends RecyclerView.ViewHolder {

    public ImageView sunny;
    public TextView day;
    public TextView date;
    public TextView weather;
    public TextView temperature;

    public Weather1Holder(View itemView) {
        super(itemView);
        sunny = itemView.findViewById(R.id.sunny);
        day = itemView.findViewById(R.id.day);
        date = itemView.findViewById(R.id.date);
        weather = itemView.findViewById(R.id.weather);
        temperature = itemView.findViewById(R.id.temperature);
    }
}
