// Stand-in for the helper library's OnDoIntListener (com.predictor.library): a callback with an int.
package com.predictor.library.listener;

public interface OnDoIntListener {
    void doSomething(int i);
}
