// Stand-in for the ezy LoadingLayout library (ezy.ui.layout): switches between the content and an error view.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Its children from the layout are the content. showError hides them behind an error text whose
 * tap calls the retry listener; showContent brings them back.
 */
public class LoadingLayout extends FrameLayout {

    private TextView errorView;
    private OnClickListener retryListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout setRetryListener(OnClickListener listener) {
        retryListener = listener;
        return this;
    }

    public void showContent() {
        show(false);
    }

    public void showError() {
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setText("加载失败，点击重试");
            errorView.setOnClickListener(v -> retryListener.onClick(v));
            addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(true);
    }

    private void show(boolean error) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == errorView) == error ? VISIBLE : GONE);
        }
    }
}
