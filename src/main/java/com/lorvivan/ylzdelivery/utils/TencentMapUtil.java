/*
 * Spherical geometry helpers on coordinates given in degrees: one gives the great-circle distance
 * in kilometres, the other an angle in degrees between two points.
 */
package com.lorvivan.ylzdelivery.utils;

public class TencentMapUtil {
    //地球半径，单位：公里
    private static double EARTH_RADIUS = 6378.137;

    //首先将角度转换为弧度，也就是π，π = 180°。
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    //按球面公式计算地球上任意二点的距离，结果保留四位小数
    //经度和纬度作为方法的参数 corresponding to （lat1,lng1）(lat2,lng2)
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {

        //纬度
        double a = rad(lat1) - rad(lat2);
        //经度
        double b = rad(lng1) - rad(lng2);
        // Haversine formula: s is the central angle in radians between the two points.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(rad(lat1)) * Math.cos(rad(lat2)) * Math.pow(Math.sin(b / 2), 2)));
        // Scales by the Earth radius to kilometres and rounds to four decimals; e.g. 0.001 rad
        // gives 6.378137, which rounds to 6.3781 km.
        s = Math.round(s * EARTH_RADIUS * 10000) / 10000.0;
        return s;

    }

    public static double gps2d(double mLat1, double mLon1, double mLat2, double mLon2)
    {
        mLat1 = (mLat1 * Math.PI / 180.0);
        mLat2 = (mLat2 * Math.PI / 180.0);
        double a = Math.sin(mLat1) * Math.sin(mLat2) +
                Math.cos(mLat1) * Math.cos(mLat2) * Math.cos(mLon2 * Math.PI / 180.0 - mLon1 * Math.PI / 180.0);
        // a is the cosine of the central angle from the spherical law of cosines, so sqrt(1 - a*a)
        // is its sine; asin keeps the result between -90 and 90 degrees.
        return  Math.asin(Math.cos(mLat2)*Math.sin(mLon2 * Math.PI / 180.0 - mLon1 * Math.PI / 180.0) / Math.sqrt(1 - a *a))* 180.0 / Math.PI ;
    }


}
