package com.telroren.listframe.params;

/**
 * Params of a text view of a row: its text and text colour, besides the view params.
 */
public class TextViewParams extends BaseViewParams {
    public String text;
    public int textColor;
}
