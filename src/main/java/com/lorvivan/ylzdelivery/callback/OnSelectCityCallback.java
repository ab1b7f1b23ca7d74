/*
 * Listener whose onSelect method receives the chosen cities as a list of strings.
 */
package com.lorvivan.ylzdelivery.callback;

import java.util.List;

public interface  OnSelectCityCallback{
    void onSelect(List<String> city);
}
