/*
 * Holds one order as the order screens display it: the goods, the sender and the receiver (each
 * with name, phone, city, address and coordinates), plus order id, type, distance and appointment
 * time. Every field has a setter, so an instance can be built in code and turned into JSON as well
 * as read from JSON by Gson. Only the first seventeen fields have getters; orderType, dist and
 * appointmentLoadTime can be set but are read back only through the JSON.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An order as the order screens show it, handed to them as JSON in the "orderInfo" extra.
 */
public class TcExpressOrder {

    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("goodsType")
    private String goodsType;
    /**
     * goodsWeight is a String as well, so a weight of 2.5 travels as "2.5".
     */
    @SerializedName("goodsWeight")
    private String goodsWeight;
    @SerializedName("userRemark")
    private String userRemark;
    @SerializedName("sendName")
    private String sendName;
    /**
     * Phone numbers are plain strings, so leading zeros and symbols survive.
     */
    @SerializedName("sendPhone")
    private String sendPhone;
    @SerializedName("sendCityName")
    private String sendCityName;
    @SerializedName("sendAddress")
    private String sendAddress;
    /**
     * Coordinates are kept as text; a caller must parse them, for example with Double.parseDouble,
     * before any arithmetic, and a null or malformed value fails there, not here.
     */
    @SerializedName("sendLat")
    private String sendLat;
    @SerializedName("sendLon")
    private String sendLon;
    @SerializedName("receiverName")
    private String receiverName;
    @SerializedName("receiverPhone")
    private String receiverPhone;
    @SerializedName("receiverCityName")
    private String receiverCityName;
    @SerializedName("receiverAddress")
    private String receiverAddress;
    /**
     * These use the same text form as the sender's pair; the two pairs are independent, and
     * nothing checks that both are set together.
     */
    @SerializedName("receiverLat")
    private String receiverLat;
    @SerializedName("receiverLon")
    private String receiverLon;
    @SerializedName("orderId")
    private String orderId;
    /**
     * A boxed Integer, so an unset type stays null and Gson leaves it out of the JSON instead of
     * writing 0.
     */
    @SerializedName("orderType")
    private Integer orderType;
    /**
     * A boxed Double for the same reason: null is left out of the JSON, while 0.0 would be
     * written.
     */
    @SerializedName("dist")
    private Double dist;
    /**
     * The load time is kept as the text that was sent or set; no format is checked.
     */
    @SerializedName("appointmentLoadTime")
    private String appointmentLoadTime;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public String getSendCityName() {
        return sendCityName;
    }

    public void setSendCityName(String sendCityName) {
        this.sendCityName = sendCityName;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getSendLat() {
        return sendLat;
    }

    public void setSendLat(String sendLat) {
        this.sendLat = sendLat;
    }

    public String getSendLon() {
        return sendLon;
    }

    public void setSendLon(String sendLon) {
        this.sendLon = sendLon;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverLat() {
        return receiverLat;
    }

    public void setReceiverLat(String receiverLat) {
        this.receiverLat = receiverLat;
    }

    public String getReceiverLon() {
        return receiverLon;
    }

    public void setReceiverLon(String receiverLon) {
        this.receiverLon = receiverLon;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * Accepts null, which clears a distance set earlier.
     */
    public void setDist(Double dist) {
        this.dist = dist;
    }

    public void setAppointmentLoadTime(String appointmentLoadTime) {
        this.appointmentLoadTime = appointmentLoadTime;
    }
}
