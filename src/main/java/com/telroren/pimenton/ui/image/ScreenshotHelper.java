/*
 * Draws a view's current content into a new ARGB_8888 bitmap of the view's size: the whole
 * window's decor view for a page, or a single view for a web view. Each side is at least 1 pixel,
 * because createBitmap rejects a zero size from a view that has not been laid out yet.
 */
package com.telroren.pimenton.ui.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 截屏：把页面当前的画面画到一张图上
 */
public class ScreenshotHelper {

    public static Bitmap takeScreenshot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap captureWebView(View webView) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(webView.getWidth(), 1), Math.max(webView.getHeight(), 1), Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
