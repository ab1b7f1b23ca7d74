package com.lorvivan.ylzdelivery.api;

public class Api {

    public static String baseUrl = "http://203.0.113.10:8080/cs/";
    public static String msgCodeUrl = "http://203.0.113.10:8080/";

    public static String getMsg(){
        return msgCodeUrl+"auth/sendVerify";
    }

    public static String login(){
        return msgCodeUrl+"auth/csLogin";
    }

    public static String reportLocation(){
        return "http://203.0.113.10:9203/cs-location/reportLocation";
    }

    public static String editUserAddress(){
        return "http://203.0.113.10:9203/cs-user-address/edit";
    }

    public static String getUserAddress(){
        return "http://203.0.113.10:9203/cs-user-address/list";
    }

    public static String deleteUserAddress(){
        return "http://203.0.113.10:9203/cs-user-address/del";
    }

    public static String addUserAddress(){
        return "http://203.0.113.10:9203/cs-user-address/add";
    }

    public static String getAddress(){
        return "http://203.0.113.10:9203/app/cs-city/list";
    }

}
