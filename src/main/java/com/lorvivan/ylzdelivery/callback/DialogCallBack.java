/*
 * Single-method listener that passes back one boolean, isConfirm, per button click.
 */
package com.lorvivan.ylzdelivery.callback;

/**
 * @function 自定义Dialog关闭回调
 */
public interface DialogCallBack {
    void buttonClick(boolean isConfirm);
}
