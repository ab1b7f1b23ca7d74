package com.lorvivan.ylzdelivery.callback.entity;

/**
 * Answer of the region list call for the counties of a city; the list counts only when code is 200.
 */
public class CountyEntity extends ProvinceEntity {
}
