/*
 * Draws a translucent grey text watermark tiled across the drawable's bounds. The constructor
 * fixes three strings once. draw() rotates the canvas and repeats each string in bands a tenth of
 * the height apart, with alternate bands shifted sideways into a staggered grid. The canvas is
 * saved before the rotation and restored afterwards, so later drawing is not rotated.
 */
package com.elritro.customview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.elritro.utils.WonderfulDateUtils;

/**
 * Drawable 实现图片的水印
 *
 */
public class WaterMarkBg extends Drawable {

    private Paint paint = new Paint();

    /**
     * logo
     */
    private String logo = "SoYoung";
    private String time = "";
    private String name = "";

    /**
     * 构造方法
     *
     * @param name 水印中显示的logo文字
     */
    public WaterMarkBg(String name) {
        this.logo = name +  "(Version 1.1.0)";
        // The time is captured once here, so every redraw shows the creation time rather than the
        // current time.
        this.time = WonderfulDateUtils.getDateTimeFromMillisecond(System.currentTimeMillis());
        this.name = "示例科技(SampleTech)";
    }

    @Override
    public void draw(Canvas canvas) {
        // 宽度(x)
        int width = this.getBounds().right;
        // 高度(y)
        int height = this.getBounds().bottom;

        // 行距为0时无法分行绘制
        if (height / 10 <= 0) {
            return;
        }

        // 设置画笔的颜色
        paint.setColor(Color.parseColor("#33CCCCCC"));
        // 抗锯齿
        paint.setAntiAlias(true);
        // 设置画笔的文字大小
        paint.setTextSize(30);

        //保存状态
        canvas.save();

        //将画布旋转一定的角度
        canvas.rotate(-30);

        //下面就像正常平常画图一样了
        float dx = paint.measureText(name);

        // 分行打印水印文字(10份,即每个logo之隔10分之一)
        for (int positionY = height / 10 + 65, flag = 0; positionY <= height; positionY += height / 10, flag++) {
            // Even bands start at -width and odd bands one name-width further right, stepping two
            // name-widths; for example, dx 200 and width 1080 give x = -1080, -680, … and -880,
            // -480, …. Starting at negative x lets the rows still reach across the bounds after
            // the rotation.
            for (float positionX = -width + flag % 2 * dx; positionX < width; positionX += 2 * dx) {
                // With step s = height / 10, band k draws the logo at k·s, the time at k·s + 45
                // and the name at k·s + 85 (65 start offset plus this 20).
                canvas.drawText(name, positionX, positionY + 20, paint);
            }
        }

        // 分行打印水印文字(10份,即每个logo之隔10分之一)
        for (int positionY = height / 10 + 45, flag = 0; positionY <= height; positionY += height / 10, flag++) {
            for (float positionX = -width + flag % 2 * dx; positionX < width; positionX += 2 * dx) {
                canvas.drawText(time, positionX, positionY, paint);
            }
        }

        // 分行打印水印文字(10份,即每个logo之隔10分之一)
        for (int positionY = height / 10, flag = 0; positionY <= height; positionY += height / 10, flag++) {
            for (float positionX = -width + flag % 2 * dx; positionX < width; positionX += 2 * dx) {
                canvas.drawText(logo, positionX, positionY, paint);
            }
        }

        // 恢复值保存前的状态
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
