/*
 * A text view with two helpers. refreshSpans sets the same text again so the layout is rebuilt
 * after an image span changes size. The marquee scrolls the view's content by the time elapsed
 * since the speed was set, driven by one Runnable that posts itself again every frame while the
 * speed is above 0.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.os.SystemClock;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text holds image spans that load their image later; a span that has loaded
 * asks this view to lay out and draw again (refreshSpans). With a marquee speed, a line wider than
 * the view scrolls through it (setMarqueeSpeed).
 */
public class AsyncSpanTextView extends AppCompatTextView {

    /** The marquee moves once a frame, about every 16 ms. */
    private static final long MARQUEE_FRAME_MS = 16;

    private float marqueeSpeed;
    /**
     * Uptime when the speed was last set; each position is worked out from it rather than added up
     * frame by frame, so a late frame does not slow the text.
     */
    private long marqueeStart;
    private final Runnable marqueeTick = this::scrollMarquee;

    public AsyncSpanTextView(Context context) {
        super(context);
    }

    public AsyncSpanTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncSpanTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measures the text again, since a loaded image may be wider than its placeholder.
     */
    public void refreshSpans() {
        setText(getText());
    }

    /**
     * Scrolls a line wider than the view from right to left, speed in pixels per millisecond: the
     * line comes in at the right edge, goes out at the left and starts again. 0 stops it.
     */
    public void setMarqueeSpeed(float speed) {
        marqueeSpeed = speed;
        marqueeStart = SystemClock.uptimeMillis();
        // Clears any pending tick, so only one loop runs however often the speed is set.
        removeCallbacks(marqueeTick);
        if (speed > 0) {
            post(marqueeTick);
        } else {
            scrollTo(0, 0);
        }
    }

    private void scrollMarquee() {
        Layout layout = getLayout();
        int visible = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (layout != null && layout.getLineWidth(0) > visible) {
            float distance = layout.getLineWidth(0) + visible;
            // With 200 px visible, a 500 px line and speed 0.1, the cycle is 700 px. After 3000 ms
            // the text has moved 300 px and scrollX is 100. At 7000 ms it wraps to -200, with the
            // text just past the right edge.
            float travelled = (SystemClock.uptimeMillis() - marqueeStart) * marqueeSpeed % distance;
            scrollTo((int) (travelled - visible), 0);
        } else {
            scrollTo(0, 0);
        }
        postDelayed(marqueeTick, MARQUEE_FRAME_MS);
    }
}
