/*
 * One-method callback, so a lambda can serve; it receives the input's Editable.
 */
package com.telroren.pimenton.login.core.container;

import android.text.Editable;

/**
 * Told after the text of a container's input has changed.
 */
public interface EditInputListener {

    void afterTextChanged(Editable s);
}
