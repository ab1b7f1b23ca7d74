/*
 * Gson reads the details of a complaint or appeal into this, including a processing log as a list
 * of PrecordLog steps. businessData is JSON inside the JSON, so it arrives as plain text and has
 * to be parsed again, with its own type, to read the appealed record. Some fields have setters, so
 * content, the complaint image, urged and the log entries can be adjusted after reading.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of a complaint or of an appeal; businessData is the JSON text of the appealed record.
 */
public class TousuInfo {

    @SerializedName("content")
    private String content;
    @SerializedName("appealContent")
    private String appealContent;
    /**
     * Null when the answer has no log key, so loops over it need a null check.
     */
    @SerializedName("precordLogList")
    private List<PrecordLog> precordLogList;
    /**
     * appealStatus is a raw int code with no setter.
     */
    @SerializedName("appealStatus")
    private int appealStatus;
    @SerializedName("appealImageUrl")
    private String appealImageUrl;
    @SerializedName("appealType")
    private String appealType;
    /**
     * Kept as a String, not an object: Gson does not parse the inner text, so malformed inner JSON
     * fails only when it is parsed later.
     */
    @SerializedName("businessData")
    private String businessData;
    @SerializedName("complaintImageUrl")
    private String complaintImageUrl;
    /**
     * urged is an int with a setter, so it can be changed locally after reading.
     */
    @SerializedName("urged")
    private int urged;
    @SerializedName("replenishContent")
    private String replenishContent;
    @SerializedName("replenishImageUrl")
    private String replenishImageUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public List<PrecordLog> getPrecordLogList() {
        return precordLogList;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public String getAppealImageUrl() {
        return appealImageUrl;
    }

    public String getAppealType() {
        return appealType;
    }

    public String getBusinessData() {
        return businessData;
    }

    public String getComplaintImageUrl() {
        return complaintImageUrl;
    }

    public void setComplaintImageUrl(String complaintImageUrl) {
        this.complaintImageUrl = complaintImageUrl;
    }

    public int getUrged() {
        return urged;
    }

    public void setUrged(int urged) {
        this.urged = urged;
    }

    public String getReplenishContent() {
        return replenishContent;
    }

    public String getReplenishImageUrl() {
        return replenishImageUrl;
    }

    /**
     * One step of the processing log.
     */
    public static class PrecordLog {

        @SerializedName("createTime")
        private String createTime;
        @SerializedName("remark")
        private String remark;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
