package com.lorvivan.ylzdelivery.callback.entity;

/**
 * Answer of the region list call for the cities of a province; the list counts only when code is 200.
 */
public class CityEntity extends ProvinceEntity {
}
