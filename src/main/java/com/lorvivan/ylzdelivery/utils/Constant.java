/*
 * Holds the address of the rider privacy-policy page as a shared constant.
 */
package com.lorvivan.ylzdelivery.utils;

public class Constant {
    //骑手隐私政策
    public static final String PRIVATE = "https://app.example/prod-api/rider-privacy-policy.html";
}
