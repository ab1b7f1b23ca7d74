/*
 * Gson reads a receiving address into this; because it is Serializable, the whole object can also
 * be put into an Intent extra or Bundle.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A receiving address of the rider; istrue "1" marks the default one.
 */
public class MyInvoiceAddressBean implements Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("contacts")
    private String contacts;
    @SerializedName("contactsnumber")
    private String contactsnumber;
    @SerializedName("area")
    private String area;
    @SerializedName("address")
    private String address;
    /**
     * istrue is text, so the default test is equals("1"), not a numeric or boolean check.
     */
    @SerializedName("istrue")
    private String istrue;

    public long getId() {
        return id;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsnumber() {
        return contactsnumber;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getIstrue() {
        return istrue;
    }
}
