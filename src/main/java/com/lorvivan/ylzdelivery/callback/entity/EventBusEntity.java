package com.lorvivan.ylzdelivery.callback.entity;

/**
 * A single mutable boolean flag, wrapped in an object so it can be sent as an event.
 */
public class EventBusEntity {
    private boolean isClisk;

    public EventBusEntity(boolean isClisk) {
        this.isClisk = isClisk;
    }

    public boolean isClisk() {
        return isClisk;
    }

    public void setClisk(boolean clisk) {
        isClisk = clisk;
    }
}
