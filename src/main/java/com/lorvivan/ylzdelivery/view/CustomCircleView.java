/*
 * Draws a filled circle with a white ring, centred text and a small triangle at the bottom edge,
 * always measured at a fixed 30 by 30 dp. Callers change the fill colour and the text through
 * setters, and each setter triggers a redraw. Every constructor calls init because onDraw relies
 * on the three paints it creates.
 */
package com.lorvivan.ylzdelivery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CustomCircleView extends View {
    private int circleColor = Color.BLACK;
    private String text = "";
    private Paint mPaint;
    private Paint circlePaint;
    private Paint textPaint;
    public CustomCircleView(Context context) {
        super(context);
        init();
    }

    public CustomCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so layout params such as match_parent do not change the
        // size.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        setMeasuredDimension(width,height);
    }
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // The text size of 45 is in pixels and is not scaled by screen density.
        textPaint.setTextSize(45);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
        circlePaint.setColor(circleColor);
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int circleX = getWidth() / 2;
        int circleY = getHeight() / 2;
        int width = getWidth();
        int height = getHeight();

        // The radius is half the smaller side; in a 90 px square it is 45, so the fill circle
        // reaches the view's edges.
        int radius = Math.min(circleX, circleY);

        // 绘制外部圆
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE); // 设置描边
        mPaint.setStrokeWidth(9); // 设置边框宽度
        // The ring is drawn before the fill circle, which is painted over it.
        canvas.drawCircle(circleX, circleY, (Math.min(getWidth(), getHeight()) / 2) - 2, mPaint);
        // 绘制内部圆
        canvas.drawCircle(circleX, circleY, radius, circlePaint);

        // 绘制文字
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int textHeight = bounds.height();
        // Adding half the text bounds height to the centre y lowers the baseline so the glyphs sit
        // around the centre; e.g. text 30 px tall gets a baseline 15 px below the centre.
        canvas.drawText(text, circleX, circleY + textHeight / 2, textPaint);

        // 绘制等腰三角形
        Path trianglePath = new Path();
        // The apex sits on the bottom edge and the 52 px base lies 26 px lower, beyond the
        // measured height. mPaint still has the white stroke style from the ring step, so the
        // triangle is outlined, not filled.
        trianglePath.moveTo(width / 2, height);
        trianglePath.lineTo(width / 2 - 26, height + 26);
        trianglePath.lineTo(width / 2 + 26, height + 26);
        trianglePath.close();
        canvas.drawPath(trianglePath, mPaint);
    }
}
