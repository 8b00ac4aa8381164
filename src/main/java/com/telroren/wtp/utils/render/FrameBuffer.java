/*
 * Builds an OpenGL ES framebuffer object whose attachments are chosen by flags: a linear-filtered
 * RGBA texture, an RGBA4 color renderbuffer and a 16-bit depth renderbuffer. create checks the
 * hardware size limit, builds the attachments and then the framebuffer, and verifies completeness,
 * releasing everything and returning null on failure. release deletes each object and marks its id
 * as absent. All calls need a current GL context on the calling thread.
 */
package com.telroren.wtp.utils.render;

import android.opengl.GLES20;

public class FrameBuffer {
    public static final int FLAG_TEXTURE = 0x00000001;
    public static final int FLAG_DEPTH   = 0x00000002;
    public static final int FLAG_COLOR   = 0x00000004;
    /**
     * 0xFFFFFFFF is -1 as an int, so the -1 written by release matches NO_ID and a second release
     * deletes nothing.
     */
    private static final int NO_ID = 0xFFFFFFFF;

    private int framebufferId = NO_ID;
    private int textureId     = NO_ID;
    private int colorBuffer   = NO_ID;
    private int depthBuffer   = NO_ID;

    private FrameBuffer(int w, int h, int flags) {
        // Attachments are made before createFramebuffer, which attaches only ids that are set;
        // with both texture and color flags, the renderbuffer is attached last and replaces the
        // texture at color attachment 0.
        if (FLAG_TEXTURE == (flags & FLAG_TEXTURE)) {
            createTexture(w, h);
        }

        if (FLAG_COLOR == (flags & FLAG_COLOR)) {
            createRenderbuffer(w, h, FLAG_COLOR);
        }

        if (FLAG_DEPTH == (flags & FLAG_DEPTH)) {
            createRenderbuffer(w, h, FLAG_DEPTH);
        }

        createFramebuffer();
    }

    /**
     * 创建渲染缓冲区
     *
     * @param w     要创建的图形缓冲区的宽度(以像素为单位)。
     * @param h     要创建的图形缓冲区的高度(以像素为单位)。
     * @param param 缓冲区类型
     */

    private void createRenderbuffer(int w, int h, int param) {
        int[] ret = new int[1];
        GLES20.glGenRenderbuffers(1, ret, 0);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, ret[0]);
        if (FLAG_COLOR == param) {
            colorBuffer = ret[0];
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_RGBA4, w, h);
        } else if (FLAG_DEPTH == param) {
            depthBuffer = ret[0];
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, w, h);
        }
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
    }


    /**
     * Returns null when the size or completeness check fails, so callers must check the result.
     */
    public static FrameBuffer create(int w, int h, int flags) {
        FrameBuffer fb = null;
        int[] size = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_RENDERBUFFER_SIZE, size, 0);

        // 检查framebuffer的大小是否符合当前硬件的约束
        if (size[0] > w && size[0] > h) {
            fb = new FrameBuffer(w, h, flags);
            // 检查FBO的完整性，需先绑定该FBO
            fb.bind();
            int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
            fb.unbind();
            // Flags of 0 leave no attachments, which GL reports as incomplete, so create also
            // returns null then.
            if (GLES20.GL_FRAMEBUFFER_COMPLETE != status) {
                fb.release();
                fb = null; // FBO don't complete
            }
        }

        return fb;
    }

    /**
     * 创建纹理缓存
     *
     * @param width  纹理的宽度
     * @param height 纹理的高度
     */
    private void createTexture(int width, int height) {
        int[] ret = new int[1];
        GLES20.glGenTextures(1, ret, 0);
        textureId = ret[0];
        // 绑定当前Texture
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        //设置纹理简化或者缩小功能
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        //设置纹理放大的功能
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        //设置纹理如何处理超出坐标的情况
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // 分配Texture空间
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        // unbind texture
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * 创建帧缓存
     * 3种可装配进帧缓冲对象的缓冲区：颜色缓冲，深度缓冲，模版缓冲
     */
    private void createFramebuffer() {
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        framebufferId = ids[0];

        // 绑定帧缓冲区到渲染管线
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        if (NO_ID != textureId) {
            //将纹理关联到颜色的装配点上
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        }
        if (NO_ID != colorBuffer) {
            //将渲染缓冲区关联到颜色装配点上
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_RENDERBUFFER, colorBuffer);
        }
        if (NO_ID != depthBuffer) {
            //将渲染缓冲区关联到深度装配点上
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, depthBuffer);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    // 绑定framebuffer
    public void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
    }

    // unbind framebuffer
    public void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    // 删除纹理、渲染缓冲区与帧缓冲区
    public void release() {
        // 删除texture
        if (NO_ID != textureId) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }

        if (NO_ID != colorBuffer) {
            GLES20.glDeleteRenderbuffers(1, new int[]{colorBuffer}, 0);
            colorBuffer = -1;
        }

        if (NO_ID != depthBuffer) {
            GLES20.glDeleteRenderbuffers(1, new int[]{depthBuffer}, 0);
            depthBuffer = -1;
        }

        // 删除framebuffer
        if (NO_ID != framebufferId) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
            framebufferId = -1;
        }
    }

    /**
     * Returns -1 when no texture was requested or after release.
     */
    public int getTextureId() {
        return textureId;
    }
}
