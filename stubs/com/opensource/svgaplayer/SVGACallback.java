// Stand-in for SVGAPlayer's SVGACallback (com.github.yyued:SVGAPlayer-Android), which the Maven
// registry does not serve. Written from the app's callers: the events of an SVGA animation.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
