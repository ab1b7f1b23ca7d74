/*
 * Builds request URLs for the delivery backend by adding endpoint paths to hosts passed through
 * CSApplication.server, so the app.server system property can redirect every endpoint. The
 * verification-code and login URLs share msgCodeUrl. The location, user-address and city URLs use
 * a separate default host.
 */
package com.lorvivan.ylzdelivery.api;

import static com.lorvivan.ylzdelivery.app.CSApplication.server;

public class Api {

    /**
     * Computed once when the class loads, so setting app.server later changes the method-built
     * URLs but not this field or msgCodeUrl.
     */
    public static String baseUrl = server("https://203.0.113.10:8080/") + "cs/";
    public static String msgCodeUrl = server("https://203.0.113.10:8080/");

    public static String getMsg(){
        return msgCodeUrl+"auth/sendVerify";
    }

    public static String login(){
        return msgCodeUrl+"auth/csLogin";
    }

    public static String reportLocation(){
        return server("https://203.0.113.10:9203/") + "cs-location/reportLocation";
    }

    public static String editUserAddress(){
        return server("https://203.0.113.10:9203/") + "cs-user-address/edit";
    }

    public static String getUserAddress(){
        return server("https://203.0.113.10:9203/") + "cs-user-address/list";
    }

    public static String deleteUserAddress(){
        return server("https://203.0.113.10:9203/") + "cs-user-address/del";
    }

    public static String addUserAddress(){
        return server("https://203.0.113.10:9203/") + "cs-user-address/add";
    }

    public static String getAddress(){
        return server("https://203.0.113.10:9203/") + "app/cs-city/list";
    }

}
