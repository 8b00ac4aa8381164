package com.telroren.pimenton.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.wang.avi.Y.r;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import drawable.Code.DrawableUtilsKt;

/**
 * The README's examples of library parts that no screen uses yet: a loading indicator and the
 * gradient ring.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPartsTest {

    @Test
    public void loadingIndicatorDrawsItsBars() {
        Bars indicator = new Bars();
        indicator.setBounds(0, 0, 110, 110);
        indicator.setColor(Color.WHITE);
        indicator.scales()[2] = 0.5f;
        Bitmap bitmap = Bitmap.createBitmap(110, 110, Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        // Bar 2 sits in the middle column, scaled to half height around the centre line.
        assertEquals(Color.WHITE, bitmap.getPixel(55, 55));
        assertEquals(Color.WHITE, bitmap.getPixel(55, 40));
        assertEquals(0, bitmap.getPixel(55, 20));
        assertEquals(Color.WHITE, bitmap.getPixel(35, 20));
    }

    @Test
    public void gradientRingInsetsTheWhiteOval() {
        Drawable ring = DrawableUtilsKt.createCircleGradientFrame(2, Color.RED, Color.BLUE);
        LayerDrawable layers = (LayerDrawable) ring;
        assertEquals(2, layers.getNumberOfLayers());
        Rect padding = new Rect();
        layers.getDrawable(0).getPadding(padding);
        assertNotEquals(0, padding.left);
        layers.setBounds(0, 0, 100, 100);
        assertEquals(padding.left, layers.getDrawable(1).getBounds().left);
    }

    /** Reaches the bar scales that the indicator's animators set. */
    static class Bars extends r {
        float[] scales() {
            return M;
        }
    }
}
