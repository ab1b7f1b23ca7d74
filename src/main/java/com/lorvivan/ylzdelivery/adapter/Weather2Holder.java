package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import com.lorvivan.ylzdelivery.WeatherHolder;

/**
 * One day's tile of item_weather: icon, day, date, weather and temperature.
 */
class Weather2Holder extends WeatherHolder {

    public Weather2Holder(View itemView) {
        super(itemView);
    }
}
