/*
 * Pairs one rider order list entry with a sent flag, plus a shown flag and an integer position
 * that callers set separately.
 */
package com.lorvivan.ylzdelivery.bean;

public class OrderBean {
    private boolean isShow;

    private int pos;

    private RiderOrderBean.ListBean bean;

    private boolean isSend;


    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public RiderOrderBean.ListBean getBean() {
        return bean;
    }

    public void setBean(RiderOrderBean.ListBean bean) {
        this.bean = bean;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        this.isSend = send;
    }

    /**
     * isShow and pos keep their defaults, false and 0, until their setters are called.
     */
    public OrderBean(RiderOrderBean.ListBean bean, boolean isSend) {
        this.bean = bean;
        this.isSend = isSend;
    }
}
