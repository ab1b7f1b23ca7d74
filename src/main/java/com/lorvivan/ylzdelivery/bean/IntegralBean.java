/*
 * Holds a points summary, a list of coin details plus total and valid amounts, and builds it from
 * JSON with Gson. The static factories parse either the whole string or the value under one key of
 * an outer object, which org.json extracts before Gson maps it.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralBean {


    @SerializedName("details")
    private List<CoinDetail> details;
    @SerializedName("totalIntegral")
    private Double totalIntegral;
    @SerializedName("validIntegral")
    private Double validIntegral;

    public static IntegralBean objectFromData(String str) {

        return new Gson().fromJson(str, IntegralBean.class);
    }

    /**
     * A JSONException from bad outer JSON or a missing key is printed and yields null, while
     * Gson's own unchecked parse errors propagate uncaught.
     */
    public static IntegralBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), IntegralBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<IntegralBean> arrayIntegralBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // IntegralBean elements rather than untyped maps.
        Type listType = new TypeToken<ArrayList<IntegralBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<IntegralBean> arrayIntegralBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<IntegralBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the keyed single-object factory, failure here gives an empty list, not null.
        return new ArrayList<>();
    }

    public Double getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(Double totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public Double getValidIntegral() {
        return validIntegral;
    }

    public void setValidIntegral(Double validIntegral) {
        this.validIntegral = validIntegral;
    }

    public List<CoinDetail> getDetails() {
        return details;
    }

    public void setDetails(List<CoinDetail> details) {
        this.details = details;
    }
}
