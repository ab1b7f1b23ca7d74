/*
 * Holds the five views of one weather tile, looked up once per inflated item so binding code can
 * set them directly.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One day's tile of item_weather: icon, day, date, weather and temperature.
 */
public class WeatherHolder extends RecyclerView.ViewHolder {

    public ImageView sunny;
    public TextView day;
    public TextView date;
    public TextView weather;
    public TextView temperature;

    /**
     * The ids must exist in the inflated layout; a missing id leaves that field null.
     */
    public WeatherHolder(View itemView) {
        super(itemView);
        sunny = itemView.findViewById(R.id.sunny);
        day = itemView.findViewById(R.id.day);
        date = itemView.findViewById(R.id.date);
        weather = itemView.findViewById(R.id.weather);
        temperature = itemView.findViewById(R.id.temperature);
    }
}
