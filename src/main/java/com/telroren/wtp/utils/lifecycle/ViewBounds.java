/*
 * Holds view bounds, a depth range, per-axis scale and a size, built only through of(), and
 * converts values between spans of these bounds and normalized units; each conversion has an
 * inverse.
 */
package com.telroren.wtp.utils.lifecycle;

public final class ViewBounds {
    /**
     * Every field is overwritten in of(), the only caller of the private constructor, so these
     * defaults never reach callers.
     */
    private float left = 1.0F;
    private float top = 0.0F;
    private float bottom = -1.0F;
    private float right = -1.0F;
    private float offsetX = 1.0F;
    private float offsetY = 2.0F;
    private float minDepth = -1.0F;
    private float maxDepth = 1.0F;
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private float width = 1.0F;
    private float height = 1.0F;

    private ViewBounds() {
    }

    /**
     * Array order is left, right, offsetX, offsetY, bottom, top, minDepth, maxDepth, scaleX,
     * scaleY, width, height, unlike the field order; fewer than twelve values throws
     * ArrayIndexOutOfBoundsException and extra values are ignored.
     */
    public static ViewBounds of(float... boundInfo) {
        ViewBounds ret = new ViewBounds();
        ret.left = boundInfo[0];
        ret.right = boundInfo[1];
        ret.offsetX = boundInfo[2];
        ret.offsetY = boundInfo[3];
        ret.bottom = boundInfo[4];
        ret.top = boundInfo[5];
        ret.minDepth = boundInfo[6];
        ret.maxDepth = boundInfo[7];
        ret.scaleX = boundInfo[8];
        ret.scaleY = boundInfo[9];
        ret.width = boundInfo[10];
        ret.height = boundInfo[11];
        return ret;
    }

    public float getMinDepth() {
        return minDepth;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getTop() {
        return top;
    }

    public float getMaxDepth() {
        return maxDepth;
    }

    public float getLeft() {
        return left;
    }

    public float getRight() {
        return right;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getBottom() {
        return bottom;
    }

    public float getHeight() {
        return height;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getWidth() {
        return width;
    }

    public float scaleToDepthSpan(float scale) {
        return scale * Math.abs(minDepth - maxDepth);
    }

    public float scaleToWidthSpan(float scale) {
        return scale * Math.abs(left - right);
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setMinDepth(float minDepth) {
        this.minDepth = minDepth;
    }

    public void setMaxDepth(float maxDepth) {
        this.maxDepth = maxDepth;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /**
     * Divides the depth span by width, not height: scale 2, depths -1 to 1 and width 4 give 2 * 2
     * / 4 = 1, and denormalizeDepth(1) returns 2; a zero width yields infinity or NaN.
     */
    public float normalizeDepth(float scale) {
        return scale * Math.abs(minDepth - maxDepth) / width;
    }

    /**
     * Pairs the horizontal span with height: scale 1, left -1, right 1 and height 2 give 1.
     */
    public float normalizeWidth(float scale) {
        return scale * Math.abs(left - right) / height;
    }

    /**
     * With scaleX 2 and scaleY 4, a frame ratio of 1 becomes 0.5, and fromScaleRatio(0.5) gives
     * back 1.
     */
    public float toScaleRatio(float frameRatio) {
        return frameRatio * scaleX / scaleY;
    }

    public float denormalizeDepth(float normalizedDepth) {
        return normalizedDepth * width / Math.abs(minDepth - maxDepth);
    }

    public float denormalizeWidth(float normalizedWidth) {
        return normalizedWidth * height / Math.abs(left - right);
    }

    public float fromScaleRatio(float scaleRatio) {
        return scaleRatio * scaleY / scaleX;
    }
}
