package com.lorvivan.ylzdelivery.callback.entity;

/**
 * Answer of the edit-address call; nothing in it is read.
 */
public class EditAddressEntity {
}
