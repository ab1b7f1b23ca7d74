/*
 * Draws a watermark bitmap over a copy of a source bitmap. The two public methods turn dp offsets
 * into pixels and place the mark measured from the left or right edge, then hand off to the shared
 * drawing routine.
 */
package com.lorvivan.ylzdelivery.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.luck.picture.lib.utils.DensityUtil;

/**
 * 图片处理工具类
 */

public class ImageUtil {

    /** 添加图片水印（左上角） */
    public static Bitmap createWaterMaskLeftTop(Context context,Bitmap src,Bitmap watermark, int offsetX ,int offsetY) {
        return createWaterMaskBitmap(src,watermark,DensityUtil.dip2px(context,offsetX),DensityUtil.dip2px(context,offsetY));
    }

    /** 添加图片水印（右上角） */
    public static Bitmap createWaterMaskRightTop(Context context,Bitmap src,Bitmap watermark, int offsetX ,int offsetY) {
        // The x position is the source width minus the watermark width minus the pixel offset;
        // e.g. a 1000 px source, a 200 px mark and a 30 px offset put the mark at x = 770.
        return createWaterMaskBitmap(src,watermark,src.getWidth()-watermark.getWidth()-DensityUtil.dip2px(context,offsetX),DensityUtil.dip2px(context,offsetY));
    }


    /** 添加Bitmap水印起始位置坐标 */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int paddingLeft, int paddingTop) {
        if (src == null) {
            return null;
        }

        int width = src.getWidth();
        int height = src.getHeight();
        // Drawing goes only onto this new ARGB_8888 bitmap of the same size, so src itself is left
        // unchanged and the copy is what callers get back.
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas canvas = new Canvas(newb);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);
        canvas.save();
        canvas.restore();
        return newb;
    }

}
