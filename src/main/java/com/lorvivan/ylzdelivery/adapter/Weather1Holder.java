package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import com.lorvivan.ylzdelivery.WeatherHolder;

/**
 * One day's tile of item_weather: icon, day, date, weather and temperature.
 */
class Weather1Holder extends WeatherHolder {

    public Weather1Holder(View itemView) {
        super(itemView);
    }
}
