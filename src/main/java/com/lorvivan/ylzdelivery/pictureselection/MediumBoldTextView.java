/*
 * Draws text at a faux medium weight by stroking the glyph outlines over the normal fill. The
 * stroke width is read from a styled attribute at construction and defaults to 0.6. It can be
 * changed later through setStrokeWidth, and it is copied into the text paint just before each
 * draw.
 */
package com.lorvivan.ylzdelivery.pictureselection;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.luck.picture.lib.R;

/**
 * 字体加粗
 */
public class MediumBoldTextView extends AppCompatTextView {
    /**
     * With 0 the paint is never changed, because a fresh paint's stroke width is already 0, so the
     * text keeps its normal weight.
     */
    private float mStrokeWidth = 0.6f;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute is resolved through the theme, so styles and defStyleAttr apply. The array
        // is recycled right after the single read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PictureMediumBoldTextView, defStyleAttr, 0);
        // 第一个属性：描边宽度
        mStrokeWidth = typedArray.getFloat(R.styleable.PictureMediumBoldTextView_stroke_Width, mStrokeWidth);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // The paint is only touched when its width differs, so repeat draws do not reset it. Once
        // set, the style stays FILL_AND_STROKE even if the width later goes back to 0.
        if (paint.getStrokeWidth() != mStrokeWidth) {
            paint.setStrokeWidth(mStrokeWidth);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        super.onDraw(canvas);
    }

    /**
     * The new width is applied on the next draw, which invalidate requests.
     */
    public void setStrokeWidth(float width) {
        mStrokeWidth = width;
        invalidate();
    }
}
