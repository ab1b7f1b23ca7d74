/*
 * Gson reads a page of appeals into this: rows holds one RowsBean per appeal, and each appeal
 * carries its own order fields plus a nested BusinessDataObjectBean for the complaint it is about.
 * Both levels have orderSendAddr, orderReceiverAddr, complaintTypeDesc and orderTime keys. Each
 * level is filled only from its own JSON object, so a reader has to pick the level it wants. The
 * fields have getters only and no setters.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppealListBean {

    /**
     * Declared as ArrayList rather than List, which Gson fills with an ArrayList; it stays null
     * when the rows key is absent.
     */
    @SerializedName("rows")
    private ArrayList<RowsBean> rows;

    public ArrayList<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        @SerializedName("id")
        private long id;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("orderSendAddr")
        private String orderSendAddr;
        @SerializedName("orderReceiverAddr")
        private String orderReceiverAddr;
        @SerializedName("complaintTypeDesc")
        private String complaintTypeDesc;
        @SerializedName("orderTime")
        private String orderTime;
        /**
         * appealStatus is kept as a raw int code, and its values are not decoded here.
         */
        @SerializedName("appealStatus")
        private int appealStatus;
        /**
         * A nested object, not a string: Gson maps it by the keys of BusinessDataObjectBean, and
         * it is null when the key is missing.
         */
        @SerializedName("businessDataObject")
        private BusinessDataObjectBean businessDataObject;

        public long getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderSendAddr() {
            return orderSendAddr;
        }

        public String getOrderReceiverAddr() {
            return orderReceiverAddr;
        }

        public String getComplaintTypeDesc() {
            return complaintTypeDesc;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public int getAppealStatus() {
            return appealStatus;
        }

        public BusinessDataObjectBean getBusinessDataObject() {
            return businessDataObject;
        }

        /**
         * The complaint an appeal is about; orderTime is epoch milliseconds as text.
         */
        public static class BusinessDataObjectBean {

            @SerializedName("orderSendAddr")
            private String orderSendAddr;
            @SerializedName("orderReceiverAddr")
            private String orderReceiverAddr;
            @SerializedName("complaintTypeDesc")
            private String complaintTypeDesc;
            /**
             * Held as a String, so a reader must parse it as a long before using it as a time.
             */
            @SerializedName("orderTime")
            private String orderTime;
            @SerializedName("complaintStatus")
            private int complaintStatus;
            @SerializedName("complaintImageUrl")
            private String complaintImageUrl;
            /**
             * urged is an int passed through as received; this bean gives it no meaning.
             */
            @SerializedName("urged")
            private int urged;

            public String getOrderSendAddr() {
                return orderSendAddr;
            }

            public String getOrderReceiverAddr() {
                return orderReceiverAddr;
            }

            public String getComplaintTypeDesc() {
                return complaintTypeDesc;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public int getComplaintStatus() {
                return complaintStatus;
            }

            public String getComplaintImageUrl() {
                return complaintImageUrl;
            }

            public int getUrged() {
                return urged;
            }
        }
    }
}
