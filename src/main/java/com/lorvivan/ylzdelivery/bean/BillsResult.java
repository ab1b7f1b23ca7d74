/*
 * Gson reads the bill list of a period into this, with each Bill giving its remark, creation time
 * and amount, together with the two sums for the whole period.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Bills of a period with their income and expense sums, in yuan.
 */
public class BillsResult {

    @SerializedName("bills")
    private List<Bill> bills;
    /**
     * BigDecimal keeps the sums exact, so adding or comparing them loses no cents, as a double
     * could.
     */
    @SerializedName("earnSum")
    private BigDecimal earnSum;
    @SerializedName("paySum")
    private BigDecimal paySum;

    public List<Bill> getBills() {
        return bills;
    }

    public BigDecimal getEarnSum() {
        return earnSum;
    }

    public BigDecimal getPaySum() {
        return paySum;
    }

    public static class Bill {

        @SerializedName("remark")
        private String remark;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("amount")
        private BigDecimal amount;

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public BigDecimal getAmount() {
            return amount;
        }
    }
}
