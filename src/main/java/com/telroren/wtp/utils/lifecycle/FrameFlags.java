/*
 * Bit flags sharing the values of FrameBuffer's depth and color flags.
 */
package com.telroren.wtp.utils.lifecycle;

public final class FrameFlags {
    public static final int FLAG_DEPTH = 0x00000002;
    public static final int FLAG_COLOR = 0x00000004;
}
