/*
 * Button-click listener that carries the isConfirm flag together with a content string.
 */
package com.lorvivan.ylzdelivery.callback;

public interface DialogContentCallBack {
    void buttonClick(boolean isConfirm,String content);
}
