/*
 * A TextWatcher that toggles an EditText's end compound drawable. It captures that drawable once
 * at construction and, after every edit, puts it back or removes it depending on whether the text
 * is empty. The caller still has to register it with addTextChangedListener.
 */
package com.telroren.pimenton.ui.text;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Helpers for text inputs.
 */
public class InputHelper {

    /**
     * Shows the input's clear icon (its end compound drawable, as set in the layout) only while the
     * input holds text. An input without such a drawable is left as it is.
     */
    public static class ClearButtonWatcher implements TextWatcher {

        private final EditText editText;
        private final Drawable clearIcon;

        public ClearButtonWatcher(EditText editText) {
            this.editText = editText;
            // Relative drawables come in the order start, top, end, bottom, so index 2 is the end
            // icon; it is read once, before update can remove it.
            this.clearIcon = editText.getCompoundDrawablesRelative()[2];
            // Runs once now, so an input that starts empty hides the icon before any edit.
            update(editText.getText());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            update(s);
        }

        private void update(CharSequence text) {
            if (clearIcon == null) {
                return;
            }
            Drawable[] drawables = editText.getCompoundDrawablesRelative();
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
                    TextUtils.isEmpty(text) ? null : clearIcon, drawables[3]);
        }
    }
}
