package com.lorvivan.ylzdelivery.callback;

public interface WorkStateCallBack {
    /**
     * Reports the chosen work state as one flag: true for working, false for resting.
     */
    void result(boolean isWorking);
}
