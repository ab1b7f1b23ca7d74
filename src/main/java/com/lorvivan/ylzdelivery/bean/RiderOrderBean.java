/*
 * Turns JSON text into a tree of plain objects, a RiderOrderBean holding count fields and a list
 * of ListBean entries, each of which may carry one nested MovingGoodsBean. All three classes have
 * the same four static parse helpers: parse one object or an array from raw text, or first open an
 * outer JSON object with org.json, read the text stored under a key, and hand that text to Gson.
 * Gson fills private fields by reflection through their SerializedName keys, so JSON names matter
 * and Java field names do not. No state is shared: each helper builds a fresh Gson and a fresh
 * result, and the getters and setters only read and write fields.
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

/**
 * Top-level holder: four boxed Integer counts and the entry list, each left null by Gson when its
 * key is missing or holds JSON null.
 */
public class RiderOrderBean {

    /**
     * Boxed rather than int, so a missing count reads as null instead of zero; unboxing it without
     * a check throws NullPointerException.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("pages")
    private Integer pages;
    /**
     * The snake_case key page_num binds to this camelCase field only through the annotation;
     * renaming the key text breaks the binding without warning, while renaming the field is
     * harmless.
     */
    @SerializedName("page_num")
    private Integer pageNum;
    @SerializedName("page_size")
    private Integer pageSize;
    /**
     * Each JSON array element becomes a ListBean; a JSON null or absent key leaves this null, not
     * an empty list.
     */
    @SerializedName("list")
    private List<ListBean> list;

    /**
     * Gson maps the whole text to one bean; null or empty input gives null, and malformed JSON
     * throws Gson's unchecked JsonSyntaxException, which this method does not catch.
     */
    public static RiderOrderBean objectFromData(String str) {

        return new Gson().fromJson(str, RiderOrderBean.class);
    }

    /**
     * For a body shaped like {"data": {...}}, pass key "data" to bind only the inner object;
     * org.json parses the outer text and Gson parses the inner text a second time.
     */
    public static RiderOrderBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when the key is absent, which lands in the catch
            // below.
            return new Gson().fromJson(jsonObject.getString(key), RiderOrderBean.class);
        } catch (JSONException e) {
            // Only org.json failures are caught here; a Gson parse error in the inner text still
            // propagates to the caller.
            e.printStackTrace();
        }
        // Reached only after a JSONException, so callers must check for null.
        return null;
    }

    /**
     * Expects a top-level JSON array such as [{...},{...}] and returns one bean per element.
     */
    public static List<RiderOrderBean> arrayRiderOrderBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type that erasure would drop; with a
        // plain ArrayList.class Gson would fill the list with maps instead of RiderOrderBean
        // objects.
        Type listType = new TypeToken<ArrayList<RiderOrderBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Keyed array form: reads the array text stored under key, then binds it element by element.
     */
    public static List<RiderOrderBean> arrayRiderOrderBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<RiderOrderBean>>() {
            }.getType();

            // As in the single-object form, a Gson syntax error in the inner text is not caught.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException the caller gets a new empty mutable list, not null, unlike the
        // single-object helper; a null from Gson for a JSON null value can still pass through the
        // line above.
        return new ArrayList();
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the reference as given, with no copy and no null check.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * One entry of the list; most fields are typed Object, so their runtime type depends on what
     * the JSON holds at that key.
     */
    public static class ListBean {

        /**
         * Typed String, so a numeric JSON value is still accepted: Gson reads 1024 into the text
         * "1024".
         */
        @SerializedName("orderId")
        private String orderId;
        /**
         * For Object fields Gson picks the type from the JSON: text gives String, a number gives
         * Double, true/false gives Boolean, an object gives a map, an array gives a list.
         */
        @SerializedName("orderUserPhone")
        private Object orderUserPhone;
        @SerializedName("receiverUserPhone")
        private Object receiverUserPhone;
        /**
         * Gson accepts both 7 and "7" here, but a value with a fraction such as 7.5 raises
         * JsonSyntaxException and fails the whole parse.
         */
        @SerializedName("orderUserId")
        private Integer orderUserId;
        /**
         * Kept as text; a JSON number such as 2.5 arrives as "2.5" and any arithmetic needs an
         * explicit parse by the caller.
         */
        @SerializedName("dist")
        private String dist;
        @SerializedName("receiverUserId")
        private Integer receiverUserId;
        @SerializedName("receiverTime")
        private String receiverTime;
        @SerializedName("userRemark")
        private Object userRemark;
        @SerializedName("orderTime")
        private String orderTime;
        @SerializedName("endTime")
        private Object endTime;
        @SerializedName("endReasonCode")
        private Object endReasonCode;
        @SerializedName("endReason")
        private Object endReason;
        @SerializedName("refundSum")
        private Object refundSum;
        @SerializedName("cancelDeductSum")
        private Object cancelDeductSum;
        @SerializedName("refundStatus")
        private Object refundStatus;
        /**
         * Boxed, so an absent key gives null; switch statements on the unboxed value throw
         * NullPointerException in that case.
         */
        @SerializedName("orderType")
        private Integer orderType;
        @SerializedName("orderStatus")
        private Integer orderStatus;
        /**
         * Text rather than a number, so 12.5 in the JSON reads as "12.5" and no rounding happens
         * during binding.
         */
        @SerializedName("orderSum")
        private String orderSum;
        @SerializedName("serviceSum")
        private Object serviceSum;
        @SerializedName("realSum")
        private Object realSum;
        @SerializedName("addPrice")
        private Object addPrice;
        @SerializedName("payStatus")
        private Integer payStatus;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("settlementTime")
        private Object settlementTime;
        @SerializedName("settlementStatus")
        private Object settlementStatus;
        @SerializedName("goodsType")
        private Object goodsType;
        @SerializedName("agingType")
        private Object agingType;
        @SerializedName("goodsName")
        private Object goodsName;
        @SerializedName("goodsWeight")
        private Object goodsWeight;
        @SerializedName("goodsImage")
        private Object goodsImage;
        @SerializedName("nowFlag")
        private Object nowFlag;
        @SerializedName("appointmentLoadTime")
        private Object appointmentLoadTime;
        @SerializedName("appointmentArriveTime")
        private Object appointmentArriveTime;
        /**
         * Even whole-number ids bound to Object come back as Double: 330100 in the JSON reads as
         * 330100.0, so comparing with an Integer via equals is false.
         */
        @SerializedName("sendProvinceId")
        private Object sendProvinceId;
        @SerializedName("sendProvinceName")
        private Object sendProvinceName;
        @SerializedName("sendCityId")
        private Object sendCityId;
        @SerializedName("sendCityName")
        private Object sendCityName;
        @SerializedName("sendCountyId")
        private Object sendCountyId;
        @SerializedName("sendCountyName")
        private Object sendCountyName;
        @SerializedName("sendAddress")
        private Object sendAddress;
        @SerializedName("sendName")
        private Object sendName;
        @SerializedName("sendPhone")
        private Object sendPhone;
        /**
         * Object here but String in MovingGoodsBean: the same 30.25 from the JSON is the Double
         * 30.25 in this field and the text "30.25" in the nested one.
         */
        @SerializedName("sendLon")
        private Object sendLon;
        @SerializedName("sendLat")
        private Object sendLat;
        @SerializedName("receiverProvinceId")
        private Object receiverProvinceId;
        @SerializedName("receiverProvinceName")
        private Object receiverProvinceName;
        @SerializedName("receiverCityId")
        private Object receiverCityId;
        @SerializedName("receiverCityName")
        private Object receiverCityName;
        @SerializedName("receiverCountyId")
        private Object receiverCountyId;
        @SerializedName("receiverCountyName")
        private Object receiverCountyName;
        @SerializedName("receiverAddress")
        private Object receiverAddress;
        @SerializedName("receiverName")
        private Object receiverName;
        @SerializedName("receiverPhone")
        private Object receiverPhone;
        @SerializedName("receiverLon")
        private Object receiverLon;
        @SerializedName("receiverLat")
        private Object receiverLat;
        @SerializedName("yn")
        private Integer yn;
        /**
         * A nested JSON object in this field arrives as a map keyed by its property names, not as
         * a typed bean.
         */
        @SerializedName("carInfo")
        private Object carInfo;
        @SerializedName("goodsInfo")
        private Object goodsInfo;
        @SerializedName("loadingTime")
        private Object loadingTime;
        @SerializedName("unloadTime")
        private Object unloadTime;
        @SerializedName("deposit")
        private Object deposit;
        @SerializedName("depositRefund")
        private Object depositRefund;
        @SerializedName("priceModel")
        private Object priceModel;
        @SerializedName("receiverUserVo")
        private Object receiverUserVo;
        /**
         * The only nested field bound to a typed class; Gson builds it from the inner object, or
         * leaves null when the key is missing.
         */
        @SerializedName("movingGoods")
        private MovingGoodsBean movingGoods;
        @SerializedName("ticketNo")
        private Object ticketNo;
        @SerializedName("addressList")
        private Object addressList;

        /**
         * A primitive, so a missing key or a JSON null both leave the default false.
         */
        @SerializedName("recommend")
        private boolean recommend;

        /**
         * Gson reads and writes the field directly; this getter and its setter are not used during
         * binding.
         */
        public boolean isRecommend() {
            return recommend;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        /**
         * Same contract as the outer objectFromData: null for null or empty input, unchecked
         * exception for malformed JSON.
         */
        public static ListBean objectFromData(String str) {

            return new Gson().fromJson(str, ListBean.class);
        }

        /**
         * Binds the object stored under key in an outer JSON object; returns null if the outer
         * text is malformed or the key is missing.
         */
        public static ListBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ListBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The TypeToken carries ListBean as the element type so each element becomes a ListBean
         * rather than a map.
         */
        public static List<ListBean> arrayListBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ListBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Keyed array form; org.json errors end in the empty list below, while Gson errors
         * propagate.
         */
        public static List<ListBean> arrayListBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ListBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A fresh empty list on each failure, so callers may add to it without affecting other
            // results.
            return new ArrayList();
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Callers must test the runtime type before casting, since the value may be String, Double
         * or another JSON-derived type.
         */
        public Object getOrderUserPhone() {
            return orderUserPhone;
        }

        public void setOrderUserPhone(Object orderUserPhone) {
            this.orderUserPhone = orderUserPhone;
        }

        public Object getReceiverUserPhone() {
            return receiverUserPhone;
        }

        public void setReceiverUserPhone(Object receiverUserPhone) {
            this.receiverUserPhone = receiverUserPhone;
        }

        public Integer getOrderUserId() {
            return orderUserId;
        }

        public void setOrderUserId(Integer orderUserId) {
            this.orderUserId = orderUserId;
        }

        public String getDist() {
            return dist;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }

        public Integer getReceiverUserId() {
            return receiverUserId;
        }

        public void setReceiverUserId(Integer receiverUserId) {
            this.receiverUserId = receiverUserId;
        }

        public String getReceiverTime() {
            return receiverTime;
        }

        public void setReceiverTime(String receiverTime) {
            this.receiverTime = receiverTime;
        }

        public Object getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(Object userRemark) {
            this.userRemark = userRemark;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        /**
         * Often null when the JSON sends null for this key; no default value is supplied.
         */
        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getEndReasonCode() {
            return endReasonCode;
        }

        public void setEndReasonCode(Object endReasonCode) {
            this.endReasonCode = endReasonCode;
        }

        public Object getEndReason() {
            return endReason;
        }

        public void setEndReason(Object endReason) {
            this.endReason = endReason;
        }

        public Object getRefundSum() {
            return refundSum;
        }

        public void setRefundSum(Object refundSum) {
            this.refundSum = refundSum;
        }

        public Object getCancelDeductSum() {
            return cancelDeductSum;
        }

        public void setCancelDeductSum(Object cancelDeductSum) {
            this.cancelDeductSum = cancelDeductSum;
        }

        public Object getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(Object refundStatus) {
            this.refundStatus = refundStatus;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderSum() {
            return orderSum;
        }

        public void setOrderSum(String orderSum) {
            this.orderSum = orderSum;
        }

        public Object getServiceSum() {
            return serviceSum;
        }

        public void setServiceSum(Object serviceSum) {
            this.serviceSum = serviceSum;
        }

        public Object getRealSum() {
            return realSum;
        }

        public void setRealSum(Object realSum) {
            this.realSum = realSum;
        }

        public Object getAddPrice() {
            return addPrice;
        }

        public void setAddPrice(Object addPrice) {
            this.addPrice = addPrice;
        }

        public Integer getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(Integer payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public Object getSettlementTime() {
            return settlementTime;
        }

        public void setSettlementTime(Object settlementTime) {
            this.settlementTime = settlementTime;
        }

        public Object getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(Object settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public Object getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Object goodsType) {
            this.goodsType = goodsType;
        }

        public Object getAgingType() {
            return agingType;
        }

        public void setAgingType(Object agingType) {
            this.agingType = agingType;
        }

        public Object getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(Object goodsName) {
            this.goodsName = goodsName;
        }

        public Object getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(Object goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public Object getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(Object goodsImage) {
            this.goodsImage = goodsImage;
        }

        public Object getNowFlag() {
            return nowFlag;
        }

        public void setNowFlag(Object nowFlag) {
            this.nowFlag = nowFlag;
        }

        public Object getAppointmentLoadTime() {
            return appointmentLoadTime;
        }

        public void setAppointmentLoadTime(Object appointmentLoadTime) {
            this.appointmentLoadTime = appointmentLoadTime;
        }

        public Object getAppointmentArriveTime() {
            return appointmentArriveTime;
        }

        public void setAppointmentArriveTime(Object appointmentArriveTime) {
            this.appointmentArriveTime = appointmentArriveTime;
        }

        /**
         * A numeric id read from JSON is a Double here, so convert with intValue or longValue
         * before using it as an integer key.
         */
        public Object getSendProvinceId() {
            return sendProvinceId;
        }

        public void setSendProvinceId(Object sendProvinceId) {
            this.sendProvinceId = sendProvinceId;
        }

        public Object getSendProvinceName() {
            return sendProvinceName;
        }

        public void setSendProvinceName(Object sendProvinceName) {
            this.sendProvinceName = sendProvinceName;
        }

        public Object getSendCityId() {
            return sendCityId;
        }

        public void setSendCityId(Object sendCityId) {
            this.sendCityId = sendCityId;
        }

        public Object getSendCityName() {
            return sendCityName;
        }

        public void setSendCityName(Object sendCityName) {
            this.sendCityName = sendCityName;
        }

        public Object getSendCountyId() {
            return sendCountyId;
        }

        public void setSendCountyId(Object sendCountyId) {
            this.sendCountyId = sendCountyId;
        }

        public Object getSendCountyName() {
            return sendCountyName;
        }

        public void setSendCountyName(Object sendCountyName) {
            this.sendCountyName = sendCountyName;
        }

        public Object getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(Object sendAddress) {
            this.sendAddress = sendAddress;
        }

        public Object getSendName() {
            return sendName;
        }

        public void setSendName(Object sendName) {
            this.sendName = sendName;
        }

        public Object getSendPhone() {
            return sendPhone;
        }

        public void setSendPhone(Object sendPhone) {
            this.sendPhone = sendPhone;
        }

        /**
         * Returns whatever Gson produced, typically Double for a JSON number or String for quoted
         * text.
         */
        public Object getSendLon() {
            return sendLon;
        }

        public void setSendLon(Object sendLon) {
            this.sendLon = sendLon;
        }

        public Object getSendLat() {
            return sendLat;
        }

        public void setSendLat(Object sendLat) {
            this.sendLat = sendLat;
        }

        public Object getReceiverProvinceId() {
            return receiverProvinceId;
        }

        public void setReceiverProvinceId(Object receiverProvinceId) {
            this.receiverProvinceId = receiverProvinceId;
        }

        public Object getReceiverProvinceName() {
            return receiverProvinceName;
        }

        public void setReceiverProvinceName(Object receiverProvinceName) {
            this.receiverProvinceName = receiverProvinceName;
        }

        public Object getReceiverCityId() {
            return receiverCityId;
        }

        public void setReceiverCityId(Object receiverCityId) {
            this.receiverCityId = receiverCityId;
        }

        public Object getReceiverCityName() {
            return receiverCityName;
        }

        public void setReceiverCityName(Object receiverCityName) {
            this.receiverCityName = receiverCityName;
        }

        public Object getReceiverCountyId() {
            return receiverCountyId;
        }

        public void setReceiverCountyId(Object receiverCountyId) {
            this.receiverCountyId = receiverCountyId;
        }

        public Object getReceiverCountyName() {
            return receiverCountyName;
        }

        public void setReceiverCountyName(Object receiverCountyName) {
            this.receiverCountyName = receiverCountyName;
        }

        public Object getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(Object receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public Object getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(Object receiverName) {
            this.receiverName = receiverName;
        }

        public Object getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(Object receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public Object getReceiverLon() {
            return receiverLon;
        }

        public void setReceiverLon(Object receiverLon) {
            this.receiverLon = receiverLon;
        }

        public Object getReceiverLat() {
            return receiverLat;
        }

        public void setReceiverLat(Object receiverLat) {
            this.receiverLat = receiverLat;
        }

        /**
         * Boxed Integer; null when the key is absent, so check before comparing with ==, which on
         * two Integer objects compares references outside the small cached range.
         */
        public Integer getYn() {
            return yn;
        }

        public void setYn(Integer yn) {
            this.yn = yn;
        }

        /**
         * Returned as the map or value Gson built, so reading nested fields needs casts at the
         * call site.
         */
        public Object getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(Object carInfo) {
            this.carInfo = carInfo;
        }

        public Object getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(Object goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public Object getLoadingTime() {
            return loadingTime;
        }

        public void setLoadingTime(Object loadingTime) {
            this.loadingTime = loadingTime;
        }

        public Object getUnloadTime() {
            return unloadTime;
        }

        public void setUnloadTime(Object unloadTime) {
            this.unloadTime = unloadTime;
        }

        public Object getDeposit() {
            return deposit;
        }

        public void setDeposit(Object deposit) {
            this.deposit = deposit;
        }

        public Object getDepositRefund() {
            return depositRefund;
        }

        public void setDepositRefund(Object depositRefund) {
            this.depositRefund = depositRefund;
        }

        public Object getPriceModel() {
            return priceModel;
        }

        public void setPriceModel(Object priceModel) {
            this.priceModel = priceModel;
        }

        public Object getReceiverUserVo() {
            return receiverUserVo;
        }

        public void setReceiverUserVo(Object receiverUserVo) {
            this.receiverUserVo = receiverUserVo;
        }

        /**
         * May be null; callers need a null check before reading any nested field.
         */
        public MovingGoodsBean getMovingGoods() {
            return movingGoods;
        }

        public void setMovingGoods(MovingGoodsBean movingGoods) {
            this.movingGoods = movingGoods;
        }

        public Object getTicketNo() {
            return ticketNo;
        }

        public void setTicketNo(Object ticketNo) {
            this.ticketNo = ticketNo;
        }

        /**
         * A JSON array here arrives as a list of maps or plain values, since no element type is
         * declared.
         */
        public Object getAddressList() {
            return addressList;
        }

        public void setAddressList(Object addressList) {
            this.addressList = addressList;
        }

        /**
         * Nested detail object; here most fields carry concrete types, so a value of the wrong
         * JSON kind fails the parse instead of changing the field's runtime type.
         */
        public static class MovingGoodsBean {

            @SerializedName("id")
            private Integer id;
            /**
             * Bound separately from the parent's orderId; nothing in these classes keeps the two
             * equal.
             */
            @SerializedName("orderId")
            private String orderId;
            @SerializedName("goodsAddress")
            private String goodsAddress;
            /**
             * Text here, while the parent entry keeps the same key as Object.
             */
            @SerializedName("receiverLat")
            private String receiverLat;
            @SerializedName("receiverLon")
            private String receiverLon;
            @SerializedName("content")
            private String content;
            @SerializedName("appointmentStartDate")
            private String appointmentStartDate;
            /**
             * The only Object field in this class, so its type follows the JSON as in ListBean.
             */
            @SerializedName("appointmentArriveTime")
            private Object appointmentArriveTime;
            @SerializedName("requirePerson")
            private Integer requirePerson;
            @SerializedName("goodsName")
            private String goodsName;
            /**
             * Integer here, while the parent's goodsWeight is Object; a fractional weight like 3.5
             * binds there as Double but makes parsing of this class fail.
             */
            @SerializedName("goodsWeight")
            private Integer goodsWeight;
            @SerializedName("goodsVolume")
            private Integer goodsVolume;
            @SerializedName("goodsImageUrl")
            private String goodsImageUrl;
            @SerializedName("sendName")
            private String sendName;
            @SerializedName("sendPhone")
            private String sendPhone;
            @SerializedName("yn")
            private Integer yn;

            /**
             * Builds a MovingGoodsBean from standalone text; null or empty input gives null.
             */
            public static MovingGoodsBean objectFromData(String str) {

                return new Gson().fromJson(str, MovingGoodsBean.class);
            }

            /**
             * Keyed form; org.json failures yield null, Gson failures propagate as unchecked
             * exceptions.
             */
            public static MovingGoodsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), MovingGoodsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * The anonymous TypeToken keeps MovingGoodsBean as the element type for Gson.
             */
            public static List<MovingGoodsBean> arrayMovingGoodsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<MovingGoodsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Reads the array text under key and binds each element, or returns an empty list
             * after a JSONException.
             */
            public static List<MovingGoodsBean> arrayMovingGoodsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<MovingGoodsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // New empty mutable list per failure, never shared between calls.
                return new ArrayList();
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getGoodsAddress() {
                return goodsAddress;
            }

            public void setGoodsAddress(String goodsAddress) {
                this.goodsAddress = goodsAddress;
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAppointmentStartDate() {
                return appointmentStartDate;
            }

            public void setAppointmentStartDate(String appointmentStartDate) {
                this.appointmentStartDate = appointmentStartDate;
            }

            public Object getAppointmentArriveTime() {
                return appointmentArriveTime;
            }

            public void setAppointmentArriveTime(Object appointmentArriveTime) {
                this.appointmentArriveTime = appointmentArriveTime;
            }

            public Integer getRequirePerson() {
                return requirePerson;
            }

            public void setRequirePerson(Integer requirePerson) {
                this.requirePerson = requirePerson;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * Boxed, so a missing weight is null, not zero.
             */
            public Integer getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(Integer goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public Integer getGoodsVolume() {
                return goodsVolume;
            }

            public void setGoodsVolume(Integer goodsVolume) {
                this.goodsVolume = goodsVolume;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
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

            /**
             * Boxed Integer; null when the key is absent.
             */
            public Integer getYn() {
                return yn;
            }

            public void setYn(Integer yn) {
                this.yn = yn;
            }
        }
    }
}
