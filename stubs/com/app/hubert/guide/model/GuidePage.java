// Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide.model): one page of a guide, a
// layout over a coloured background.
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public class GuidePage {

    private int layoutResId;
    private int backgroundColor;
    private boolean everywhereCancelable = true;
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * The click-to-dismiss ids are ignored; in the library, a click on a view with one of those
     * ids ends the page.
     */
    public GuidePage setLayoutRes(int resId, int... clickToDismissIds) {
        this.layoutResId = resId;
        return this;
    }

    public GuidePage setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        this.everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }
}
