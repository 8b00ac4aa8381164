/*
 * Thin wrappers over android.util.Base64 that fix the flags used for encoding and decoding.
 */
package com.telroren.wtp.utils.codec;

import android.util.Base64;

/**
 * Standard Base64. Encoding adds no line breaks; decoding skips whitespace and line breaks.
 */
public final class Base64Coder {

    private Base64Coder() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] data) {
        // Malformed input makes Base64.decode throw IllegalArgumentException, in both overloads.
        return Base64.decode(data, Base64.DEFAULT);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
