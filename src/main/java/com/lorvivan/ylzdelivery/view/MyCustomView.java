/*
 * Draws a filled circle with a border ring, optional centred bold text and a small downward
 * triangle beneath it, configured from XML attributes and setters. init reads the radius, colours,
 * border width and text from the styleable set, then builds one paint for each part. onMeasure
 * sizes the view from the radius and border width, and onDraw places each part relative to the
 * circle's centre. The triangle's colour follows the border colour unless setArrowColor sets it
 * later. The setters repaint but do not request a new layout, so a new radius or border width does
 * not change the measured size.
 */
package com.lorvivan.ylzdelivery.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lorvivan.ylzdelivery.R;

public class MyCustomView extends View {

    private Paint mCirclePaint;
    private int mCircleRadius;
    private int mCircleColor;
    private int mBorderColor;
    private int mBorderWidth;
    private String mText;
    private Paint mTextPaint;
    private Paint mBorderPaint;
    private Paint mArrowPaint;
    private Path mArrowPath;
    private int mArrowColor;

    public MyCustomView(Context context) {
        super(context);
        init(null, 0);
    }

    public MyCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MyCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Attributes left unset fall back to defaults: zero radius and border width, white colours
        // and null text.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MyCustomView, defStyle, 0);
        // 属性索引对应 R.styleable.MyCustomView 中的顺序
        mCircleRadius = ta.getDimensionPixelSize(R.styleable.MyCustomView_circleSize, 0);
        mCircleColor = ta.getColor(R.styleable.MyCustomView_circleColor, Color.WHITE);
        mBorderColor = ta.getColor(R.styleable.MyCustomView_borderColor, Color.WHITE);
        mBorderWidth = ta.getDimensionPixelSize(R.styleable.MyCustomView_borderSize, 0);
        mText = ta.getString(R.styleable.MyCustomView_text);
        mArrowColor = mBorderColor;
        ta.recycle();

        mCirclePaint = new Paint();
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        // The text size of 46 is in pixels and is not scaled by screen density.
        mTextPaint.setTextSize(46);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mBorderPaint = new Paint();
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);

        mArrowPaint = new Paint();
        mArrowPaint.setColor(mBorderColor);
        mArrowPaint.setAntiAlias(true);
        mArrowPaint.setStyle(Paint.Style.FILL); // 设置为填充模式
        mArrowPaint.setStrokeWidth(mBorderWidth);

        // 创建等腰三角形路径
        mArrowPath = new Path();
        // The triangle is defined around the origin, with its apex at (0, 10) and a 26 px base at
        // y = -5. It points down and reaches 10 px below wherever it is offset to.
        mArrowPath.moveTo(0, 10);
        mArrowPath.lineTo(-13, -5);
        mArrowPath.lineTo(13, -5);
        mArrowPath.close();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCircleRadius * 2 + mBorderWidth * 2;
        // The extra radius plus border below the circle's box leaves room for the arrow; e.g.
        // radius 40 and border 4 give a width of 88 and a height of 132.
        int height = mCircleRadius * 2 + mBorderWidth * 2 + mCircleRadius + mBorderWidth;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        // The centre sits one radius plus border below the top, so the border's outer edge touches
        // the top edge.
        int centerY = mCircleRadius + mBorderWidth;

        canvas.drawCircle(centerX, centerY, mCircleRadius, mCirclePaint); // 画内部圆

        // A stroke is centred on its path, so radius plus half the width puts the ring just
        // outside the fill; radius 40 and border 4 draw the ring at 42, spanning 40 to 44.
        canvas.drawCircle(centerX, centerY, mCircleRadius + mBorderWidth / 2, mBorderPaint); // 画边框圆

        if (mText != null) {
            int textBaseX = centerX;
            // ascent is negative and descent positive, so subtracting their average moves the
            // baseline down to centre the glyphs vertically; e.g. ascent -40 and descent 10 give a
            // baseline of centreY + 15.
            int textBaseY = centerY - (int) ((mTextPaint.descent() + mTextPaint.ascent()) / 2); // 上下居中
            canvas.drawText(mText, textBaseX, textBaseY, mTextPaint);
        }

        int arrowX = centerX;
        // The anchor is the bottom of the circle's box, which is the border's outer edge. The apex
        // ends 10 px below it and the base sits 5 px above, overlapping the ring.
        int arrowY = centerY + mCircleRadius + mBorderWidth; // 计算箭头顶点Y坐标
        mArrowPath.offset(arrowX, arrowY); // 将路径平移到指定位置
        canvas.drawPath(mArrowPath, mArrowPaint); // 画箭头路径
        // offset changes the path in place, so shifting it back restores the origin-based shape;
        // without this each redraw would push the arrow further away.
        mArrowPath.offset(-arrowX, -arrowY); // 将路径移回原位置
    }

    /**
     * The value is in pixels; onDraw uses it at once, but the measured size keeps the old radius
     * until a new layout pass.
     */
    public void setCircleRadius(int radius) {
        mCircleRadius = radius;
        invalidate();
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
        mCirclePaint.setColor(mCircleColor);
        invalidate();
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        mBorderPaint.setColor(mBorderColor);
        // The arrow colour is reset here as well, which overrides any earlier setArrowColor.
        mArrowColor = mBorderColor; // 同步更新箭头颜色
        mArrowPaint.setColor(mArrowColor);
        invalidate();
    }

    public void setBorderWidth(int width) {
        mBorderWidth = width;
        mBorderPaint.setStrokeWidth(mBorderWidth);
        invalidate();
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setArrowColor(int color) {
        mArrowColor = color;
        mArrowPaint.setColor(mArrowColor);
        invalidate();
    }
}
