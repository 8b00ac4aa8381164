/*
 * Implements GLSurfaceView.Renderer: surface creation builds a new RenderEngine and then calls
 * onInit, a size change resizes the engine before onSizeChanged, and each frame clears color to
 * opaque black and the depth buffer before the engine draws. getEngine returns null before the
 * first surface creation.
 */
package com.telroren.wtp.utils.render.renderer;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.telroren.wtp.utils.render.renderer.engine.RenderEngine;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 渲染器的基类，在Surface创建时初始化引擎，每帧清屏后交由引擎绘制。
 */
public abstract class BaseRenderer implements GLSurfaceView.Renderer {

    private RenderEngine engine;

    /**
     * @return 引擎实例。
     */
    protected final RenderEngine getEngine() {
        return engine;
    }

    @Override
    public void onDrawFrame(final GL10 unused) {
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        //交由引擎绘制
        engine.drawFrame();
    }

    @Override
    public void onSurfaceChanged(final GL10 unused, final int width, final int height) {
        engine.resize(width, height);
        onSizeChanged(width, height);
    }

    @Override
    public void onSurfaceCreated(final GL10 unused, final EGLConfig config) {
        // Runs on each surface creation, including after the GL context is recreated, so the
        // engine is replaced each time.
        engine = new RenderEngine(0);
        onInit();
    }

    /**
     * Surface创建且引擎初始化之后执行的回调。
     */
    protected abstract void onInit();

    /**
     * 尺寸变化的回调，在引擎更新尺寸之后执行。
     *
     * @param width  Surface的宽度。
     * @param height Surface的高度。
     */
    protected abstract void onSizeChanged(final int width, final int height);
}
