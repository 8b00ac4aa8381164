/*
 * Keeps a projection matrix, a view matrix and their product for GLES shaders, all identity until
 * updated. updateFrustum and updateLookAt each rebuild one part and recompute the product, so the
 * product is complete only after both have run.
 */
package com.telroren.wtp.utils.render;

import android.opengl.GLES20;
import android.opengl.Matrix;

public class Camera {
    private float[] projectionMatrix = null;
    private float[] viewMatrix = null;
    private float[] mvpMatrix = null;
    private float top;
    private float bottom;
    private float near;
    private float far;
    private float eyeDistance;

    public Camera(float top, float bottom, float near, float far, float distance) {
        projectionMatrix = new float[16];
        viewMatrix = new float[16];
        mvpMatrix = new float[16];
        Matrix.setIdentityM(projectionMatrix, 0);
        Matrix.setIdentityM(viewMatrix, 0);
        Matrix.setIdentityM(mvpMatrix, 0);
        this.top = top;
        this.bottom = bottom;
        this.near = near;
        this.far = far;
        eyeDistance = distance;
    }

    /**
     * Uploads the combined matrix to the first location and the caller's matrix to the second;
     * uniforms go to the program currently in use.
     */
    public void applyUniforms(int handle, int matrixAttribute, float[] data) {
        GLES20.glUniformMatrix4fv(handle, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(matrixAttribute, 1, false, data, 0);
    }

    public void updateLookAt() {
        // The eye sits on the z axis at eyeDistance looking at the origin; the up vector points
        // down y, which flips the image vertically.
        Matrix.setLookAtM(viewMatrix, 0
                , 0, 0, eyeDistance // eye
                , 0, 0, 0       // look at
                , 0, -0.1f, 0       // up
        );

        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
    }

    public void updateFrustum(float left, float right) {
        Matrix.frustumM(projectionMatrix, 0, left, right, bottom, top, near, far);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
    }
}
