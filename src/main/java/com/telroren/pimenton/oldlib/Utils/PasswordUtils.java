/*
 * Hashes a password with MD5 into a fixed-length hex string before it is sent.
 */
package com.telroren.pimenton.oldlib.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Passwords never go to the server as typed: every request that carries one sends encode(password).
 */
public class PasswordUtils {

    /**
     * MD5 of the UTF-8 bytes of the password, as 32 lower-case hex digits.
     */
    public static String encode(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null password throws NullPointerException here; it does not produce a hash.
            byte[] bytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0–255, so byte -1 becomes 255 and prints
                // "ff". %02x pads to two digits, so 10 prints "0a", and the 16 digest bytes always
                // give 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5.
            throw new IllegalStateException(e);
        }
    }
}
