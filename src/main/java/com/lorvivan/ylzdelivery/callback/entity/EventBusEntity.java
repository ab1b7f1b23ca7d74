/*
 * Mutable holder for one boolean flag, set in the constructor and changeable later through
 * setClick.
 */
package com.lorvivan.ylzdelivery.callback.entity;

public class EventBusEntity {
    private boolean isClick;

    public EventBusEntity(boolean isClick) {
        this.isClick = isClick;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
