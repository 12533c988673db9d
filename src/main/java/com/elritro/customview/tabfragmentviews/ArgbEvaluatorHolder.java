/*
 * Blends two packed ARGB colours by a fraction, interpolating each 8-bit channel linearly and
 * packing the results back into one int.
 */
package com.elritro.customview.tabfragmentviews;

public class ArgbEvaluatorHolder {

    //估值器
    public static int eval(float fraction, int startValue, int endValue) {
        //步骤1:提取初始值与结束值的A、R、G、B
        //提取颜色的步骤一般是先右移对应的位数，再进行按位与操作
        int startA = (startValue >> 24) & 0xFF;
        int startR = (startValue >> 16) & 0xFF;
        int startG = (startValue >> 8) & 0xFF;
        int startB = startValue & 0xFF;

        // With fraction 0.5 from 0xFF000000 to 0xFFFFFFFF, alpha stays 255 and each of R, G and B
        // becomes (int)(0.5 * 255) = 127, giving 0xFF7F7F7F.
        int endA = (endValue >> 24) & 0xFF;
        int endR = (endValue >> 16) & 0xFF;
        int endG = (endValue >> 8) & 0xFF;
        int endB = endValue & 0xFF;

        //步骤2:分别计算出当前的A、R、G、B值并整合成一个整型值并返回
        return (startA + (int) (fraction * (endA - startA))) << 24 |
                (startR + (int) (fraction * (endR - startR))) << 16 |
                (startG + (int) (fraction * (endG - startG))) << 8 |
                (startB + (int) (fraction * (endB - startB)));
    }
}
