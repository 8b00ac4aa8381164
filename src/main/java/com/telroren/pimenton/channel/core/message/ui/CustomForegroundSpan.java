/*
 * updateDrawState changes only the paint, setting a solid colour and a horizontal shader;
 * UpdateAppearance marks the span as changing appearance, not layout.
 */
package com.telroren.pimenton.channel.core.message.ui;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Colours its text with a left-to-right gradient from startColor to endColor.
 */
public class CustomForegroundSpan extends CharacterStyle implements UpdateAppearance {

    private final int startColor;
    private final int endColor;

    public CustomForegroundSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The solid colour is set too, beside the shader; CLAMP keeps endColor past the gradient's
        // end, which lies 112 px along at a 14 px text size.
        paint.setColor(startColor);
        // The gradient runs over eight text sizes, about the length of a name.
        paint.setShader(new LinearGradient(0, 0, paint.getTextSize() * 8, 0,
                startColor, endColor, Shader.TileMode.CLAMP));
    }
}
