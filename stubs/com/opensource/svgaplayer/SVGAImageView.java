// Stand-in for SVGAPlayer's SVGAImageView (com.github.yyued:SVGAPlayer-Android), which the Maven
// registry does not serve. Written from the app's callers, who load the animation into it with
// Glide: an ImageView that keeps its loop count and callback; stopping it tells the callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    private int loops;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing in this stub reads the loop count. SVGAPlayer plays that many loops, with 0 meaning
     * forever, and then finishes.
     */
    public void setLoops(int loops) {
        this.loops = loops;
    }


    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Plays the loaded animation again; the stand-in draws no animation. */
    public void startAnimation() {
    }

    /** Stops; with clear the shown frame is removed too. */
    public void stopAnimation(boolean clear) {
        stopAnimation();
        if (clear) {
            setImageDrawable(null);
        }
    }

    public void stopAnimation() {
        if (callback != null) {
            callback.onFinished();
        }
    }
}
