// Stand-in for the ezy LoadingLayout library (ezy.ui.layout): switches between the content and an error view.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Its children from the layout are the content. The app never shows the error view, so the
 * retry listener, which only its tap calls, is never called.
 */
public class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout setRetryListener(OnClickListener listener) {
        return this;
    }

    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
    }
}
