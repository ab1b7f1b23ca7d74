// Stand-in for the helper library's CNActivityStack (com.predictor.library): a stack of screens closed together.
package com.predictor.library.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class CNActivityStack {

    private static CNActivityStack instance;
    private final List<Activity> stack = new ArrayList<>();

    public static synchronized CNActivityStack getInstance() {
        if (instance == null) {
            instance = new CNActivityStack();
        }
        return instance;
    }

    public void push(Activity activity) {
        stack.add(activity);
    }

    /** Finishes every pushed screen and empties the stack. */
    public void exit() {
        for (Activity activity : stack) {
            activity.finish();
        }
        stack.clear();
    }
}
