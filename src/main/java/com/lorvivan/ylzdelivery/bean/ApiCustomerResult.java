/*
 * Gson fills this from the JSON of the customer service question table: a status code and message,
 * a total count, and rows that each pair a question with its answer text.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Table answer of the customer service question list.
 */
public class ApiCustomerResult {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("total")
    private int total;
    /**
     * Null, not an empty list, when the answer has no rows key.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        @SerializedName("issue")
        private String issue;
        @SerializedName("answer")
        private String answer;

        public String getIssue() {
            return issue;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
