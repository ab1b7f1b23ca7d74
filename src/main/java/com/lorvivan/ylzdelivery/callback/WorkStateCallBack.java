package com.lorvivan.ylzdelivery.callback;

public interface WorkStateCallBack {
    /**
     * Reports success or failure of the work state change as one flag.
     */
    void result(boolean isSucess);
}
