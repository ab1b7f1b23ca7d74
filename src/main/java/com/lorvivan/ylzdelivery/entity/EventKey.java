/*
 * String keys naming events that ask for money or user info to refresh.
 */
package com.lorvivan.ylzdelivery.entity;

public class EventKey {
    public static final String EVENT_UPDATE_MONEYINFO = "event_update_moneyinfo";
    public static final String EVENT_UPDATE_USERINFO = "event_update_userinfo";

}
