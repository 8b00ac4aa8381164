/*
 * Immutable once built: the Builder collects the options and the private constructor copies them
 * into public final fields. Being Serializable, it travels in a dialog's arguments Bundle and is
 * read back after recreation.
 */
package com.telroren.pimenton.web.activity;

import java.io.Serializable;

/**
 * What a web page is opened with: its url and how its window shows (height in dp, gravity,
 * cancelable, native title, lazy loading).
 */
public class WebTicketParam implements Serializable {
    public final String url;
    /**
     * When true, GJWebDialog posts the adding of its web fragment to the view's message queue
     * instead of adding it at once.
     */
    public final boolean lazyLoad;
    /**
     * Zero or less makes GJWebDialog fill the screen's height; a positive value is converted from
     * dp to pixels.
     */
    public final int dpHeight;
    public final boolean nativeTitle;
    /**
     * A Gravity value that GJWebDialog applies to its window.
     */
    public final int gravity;
    public final boolean cancelable;

    private WebTicketParam(Builder builder) {
        url = builder.url;
        lazyLoad = builder.lazyLoad;
        dpHeight = builder.dpHeight;
        nativeTitle = builder.nativeTitle;
        gravity = builder.gravity;
        cancelable = builder.cancelable;
    }

    public static class Builder {
        private String url;
        private boolean lazyLoad;
        private int dpHeight;
        private boolean nativeTitle;
        /**
         * Defaults are bottom gravity and cancelable. The url stays null, the height 0, and lazy
         * loading and the native title stay off until set.
         */
        private int gravity = android.view.Gravity.BOTTOM;
        private boolean cancelable = true;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setLazyLoad(boolean lazyLoad) {
            this.lazyLoad = lazyLoad;
            return this;
        }

        public Builder setDpHeight(int dpHeight) {
            this.dpHeight = dpHeight;
            return this;
        }

        public Builder setNativeTitle(boolean nativeTitle) {
            this.nativeTitle = nativeTitle;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public WebTicketParam build() {
            // No checks are made, so a url that was never set is passed on as null.
            return new WebTicketParam(this);
        }
    }
}
