// Stand-in for the helper library's CNVerifyEditText (com.predictor.library): a six-digit code input.
package com.predictor.library.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes up to six digits; listeners hear complete once all six are in, uncomplete otherwise.
 */
public class CNVerifyEditText extends AppCompatEditText {

    private static final int LENGTH = 6;
    private final List<InputCompleteListener> listeners = new ArrayList<>();

    public interface InputCompleteListener {
        void complete(String content);

        void uncomplete(String content);
    }

    public CNVerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                for (InputCompleteListener listener : new ArrayList<>(listeners)) {
                    if (content.length() == LENGTH) {
                        listener.complete(content);
                    } else {
                        listener.uncomplete(content);
                    }
                }
            }
        });
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        listeners.add(listener);
    }

    public void clearContent() {
        setText("");
    }
}
