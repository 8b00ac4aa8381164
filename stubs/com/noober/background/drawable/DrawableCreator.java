// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background, not served by the
// registry): builds a GradientDrawable from the builder calls that drawable/Code/DrawableUtils.kt
// makes (gradient colours and angle, corner radius, padding, shape, solid colour).
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public enum Gradient { Linear, Radial, Sweep }

    public enum Shape { Rectangle, Oval }

    public static class Builder {
        private int[] colors;
        private Integer solidColor;
        private int angle;
        private Gradient gradient = Gradient.Linear;
        private float cornersRadius;
        private float[] padding;
        private Shape shape = Shape.Rectangle;

        public Builder setGradientColor(int startColor, int endColor) {
            colors = new int[]{startColor, endColor};
            return this;
        }

        public Builder setGradientAngle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder setGradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setPadding(float left, float top, float right, float bottom) {
            padding = new float[]{left, top, right, bottom};
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape == Shape.Oval ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            if (colors != null) {
                drawable.setColors(colors);
                drawable.setGradientType(gradient == Gradient.Radial ? GradientDrawable.RADIAL_GRADIENT
                        : gradient == Gradient.Sweep ? GradientDrawable.SWEEP_GRADIENT : GradientDrawable.LINEAR_GRADIENT);
                drawable.setOrientation(orientation(angle));
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (cornersRadius > 0) {
                drawable.setCornerRadius(cornersRadius);
            }
            if (padding != null) {
                drawable.setPadding((int) padding[0], (int) padding[1], (int) padding[2], (int) padding[3]);
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360) {
                case 45: return GradientDrawable.Orientation.BL_TR;
                case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135: return GradientDrawable.Orientation.BR_TL;
                case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225: return GradientDrawable.Orientation.TR_BL;
                case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
