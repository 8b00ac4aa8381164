/*
 * Holds the URL of one SVGA animation.
 */
package com.telroren.pimenton.oldlib.bean;

/**
 * An SVGA animation to play, by its URL.
 */
public class CommSvgaInfoBean {

    private String svgaUrl;

    /**
     * Leaves svgaUrl null.
     */
    public CommSvgaInfoBean() {
    }

    public CommSvgaInfoBean(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }
}
