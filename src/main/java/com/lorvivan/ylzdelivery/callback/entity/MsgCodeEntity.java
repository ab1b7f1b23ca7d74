package com.lorvivan.ylzdelivery.callback.entity;

/**
 * Answer of the legacy SMS code call; nothing in it is read.
 */
public class MsgCodeEntity {
}
