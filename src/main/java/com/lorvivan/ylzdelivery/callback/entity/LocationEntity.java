package com.lorvivan.ylzdelivery.callback.entity;

/**
 * Answer of the location report call; nothing in it is read.
 */
public class LocationEntity {
}
