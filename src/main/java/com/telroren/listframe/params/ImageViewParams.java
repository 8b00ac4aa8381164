/*
 * Plain public fields set directly; if unset, the URL stays null and both resources stay 0.
 */
package com.telroren.listframe.params;

/**
 * Params of an image view of a row: the image's URL, or a resource when there is no URL, and the
 * placeholder shown while the URL loads.
 */
public class ImageViewParams extends BaseViewParams {
    public String url;
    public int imageRes;
    public int placeholder;
}
