package com.lorvivan.ylzdelivery.callback.entity;

/**
 * Answer of the add-address call; nothing in it is read.
 */
public class AddAddressEntity {
}
