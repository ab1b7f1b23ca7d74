/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.lorvivan.ylzdelivery.bean;

public class RefreshBean {
}
