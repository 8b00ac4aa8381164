/*
 * drawable is final, so callers set drawable.resId in place; if unset, the text is null and the
 * colour and resource stay 0.
 */
package com.telroren.listframe.params;

/**
 * Params of a text view of a row: its text, text colour and the drawable beside it, besides the view params.
 */
public class TextViewParams extends BaseViewParams {
    public String text;
    public int textColor;
    /** The drawable shown beside the text. */
    public final DrawableParams drawable = new DrawableParams();

    /** A drawable beside a text: its resource. */
    public static class DrawableParams {
        public int resId;
    }
}
