/*
 * Wraps one GL buffer object: the constructor allocates and fills it, updateData overwrites it
 * from offset 0, and release deletes it once; each leaves the binding for the given type at 0 and
 * runs an error check.
 */
package com.telroren.wtp.utils.render;

import android.opengl.GLES20;

import com.telroren.wtp.utils.gl.utils.GlErrorChecker;

import java.nio.Buffer;

public class VertexBuffer {
    private int bufferId = -1;

    public VertexBuffer(int type, int size, Buffer buffer, int usage) {
        int[] ret = new int[1];
        GLES20.glGenBuffers(1, ret, 0);
        bufferId = ret[0];

        GLES20.glBindBuffer(type, bufferId);
        GLES20.glBufferData(type, size, buffer, usage);
        GLES20.glBindBuffer(type, 0);
        GlErrorChecker.check("VBO");
    }

    // 删除buffer
    public void release() {
        if (-1 != bufferId) {
            GLES20.glDeleteBuffers(1, new int[]{bufferId}, 0);
            GlErrorChecker.check("deleteVBOBuffer");
            bufferId = -1;
        }
    }

    public int getBufferId() {
        return bufferId;
    }

    public void updateData(int type, int size, Buffer buffer) {
        GLES20.glBindBuffer(type, bufferId);
        // size must not exceed the size given at construction, or GL rejects the update.
        GLES20.glBufferSubData(type, 0, size, buffer);
        GlErrorChecker.check("subBuffer");
        GLES20.glBindBuffer(type, 0);
    }
}
