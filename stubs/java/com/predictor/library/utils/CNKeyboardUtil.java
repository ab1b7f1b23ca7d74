// Stand-in for the helper library's CNKeyboardUtil (com.predictor.library): soft keyboard.
package com.predictor.library.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CNKeyboardUtil {

    /** Focuses the view and opens the soft keyboard for it. */
    public static void show(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
