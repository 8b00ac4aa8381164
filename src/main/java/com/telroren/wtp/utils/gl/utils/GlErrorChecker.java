/*
 * Logs every pending OpenGL ES error after a GL step.
 */
package com.telroren.wtp.utils.gl.utils;

import android.opengl.GLES20;

import com.telroren.wtp.log.Logger;

/**
 * 检查 GL 调用后的错误：把 glGetError 积攒的错误逐个读出并记录，op 说明是哪一步。
 */
public final class GlErrorChecker {

    private GlErrorChecker() {
    }

    public static void check(String op) {
        int error;
        // glGetError returns one queued flag per call. Looping until GL_NO_ERROR drains them all,
        // so none is left to be blamed on a later step.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Logger.e("GlErrorChecker", "%s: glError 0x%x", op, error);
        }
    }
}
