// Stand-in for the XPopup library (com.lxj.xpopup): the popup base view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A popup is a full-screen layer added to the activity's content view, holding the popup's own
 * layout (getImplLayoutId). On the first show the layout is inflated, then onCreate runs. A tap
 * on the layer outside the layout dismisses the popup; dismiss takes the layer off the screen.
 */
public abstract class BasePopupView extends FrameLayout {

    private boolean hasShadowBg = true;
    View atView;
    boolean centerHorizontal;
    private float borderRadius;
    private View implView;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    /** Runs once, after the layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Builds the popup's own view; by default inflates getImplLayoutId(). */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** The view the layer holds for the given popup view (a frame around it, or the view itself). */
    View wrap(View impl) {
        return impl;
    }

    /** Where the held view sits on the layer. */
    abstract LayoutParams implLayoutParams(View shown, ViewGroup content);

    /** Options from XPopup.Builder. */
    public void setOptions(boolean hasShadowBg, View atView, boolean centerHorizontal, float borderRadius) {
        this.hasShadowBg = hasShadowBg;
        this.atView = atView;
        this.centerHorizontal = centerHorizontal;
        this.borderRadius = borderRadius;
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        ViewGroup content = activity(getContext()).findViewById(android.R.id.content);
        if (implView == null) {
            implView = createImplView();
            implView.setClickable(true);
            View shown = wrap(implView);
            if (borderRadius > 0) {
                shown.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), borderRadius);
                    }
                });
                shown.setClipToOutline(true);
            }
            addView(shown);
            onCreate();
            shown.setLayoutParams(implLayoutParams(shown, content));
        }
        setBackgroundColor(hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        if (getParent() == null) {
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
