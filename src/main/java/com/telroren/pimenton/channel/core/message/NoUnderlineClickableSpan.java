/*
 * Clickable span base for text that must not be underlined; subclasses supply onClick.
 */
package com.telroren.pimenton.channel.core.message;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * 去掉默认下划线
 */
public abstract class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so the default link colour is not applied either.
        ds.setUnderlineText(false);
    }
}
