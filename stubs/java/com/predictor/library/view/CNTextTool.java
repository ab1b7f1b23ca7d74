// Stand-in for the helper library's CNTextTool (com.predictor.library): builds styled text piece by piece.
package com.predictor.library.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

public class CNTextTool {

    public static Builder getBuilder(String text) {
        return new Builder(text);
    }

    /**
     * Each style call applies to the piece added last (by getBuilder or append).
     */
    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int start;

        Builder(String first) {
            text.append(first);
        }

        /** Kept for the call chain; the styles here need no context. */
        public Builder setContext(Context context) {
            return this;
        }

        public Builder append(String piece) {
            start = text.length();
            text.append(piece);
            return this;
        }

        public Builder setBold() {
            return span(new StyleSpan(Typeface.BOLD));
        }

        public Builder setForegroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public Builder setAlign(Layout.Alignment alignment) {
            return span(new AlignmentSpan.Standard(alignment));
        }

        /** The bold display face: a bold sans-serif here. */
        public Builder setTypefaceHNDB() {
            span(new TypefaceSpan("sans-serif"));
            return setBold();
        }

        public void into(TextView textView) {
            textView.setText(text);
        }

        private Builder span(Object span) {
            text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }
}
