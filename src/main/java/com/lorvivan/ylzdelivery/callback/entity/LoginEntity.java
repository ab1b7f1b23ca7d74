package com.lorvivan.ylzdelivery.callback.entity;

/**
 * Answer of the legacy login call; nothing in it is read.
 */
public class LoginEntity {
}
