/*
 * Gson reads the appeal counters of a period into this: a total count, the bad-evaluation and
 * complaint counts, and the start and end dates of the period.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

public class AppealCountBean {

    @SerializedName("count")
    private int count;
    /**
     * Both dates stay as the server's text; nothing here parses them.
     */
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("badEvalCount")
    private int badEvalCount;
    @SerializedName("complaintCount")
    private int complaintCount;

    public int getCount() {
        return count;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getBadEvalCount() {
        return badEvalCount;
    }

    public int getComplaintCount() {
        return complaintCount;
    }
}
