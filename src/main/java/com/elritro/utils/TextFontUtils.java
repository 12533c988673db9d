package com.elritro.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * Text colour effects.
 */
public class TextFontUtils {

    /**
     * Colours the current text with a left-to-right gradient between two colours such as
     * "#E8E083"; the gradient spans the text's width, so set the text first.
     */
    public static void setGradientFont(TextView textView, String startColor, String endColor) {
        // Measured as one line, so text that wraps gets a gradient as wide as its unwrapped
        // length; CLAMP holds the end colour past it.
        float width = textView.getPaint().measureText(textView.getText().toString());
        Shader shader = new LinearGradient(0, 0, width, 0,
                Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }
}
