/*
 * Exposes the two strings through getters only; both stay null unless the parsed request supplies
 * them.
 */
package com.telroren.pimenton.oldlib.bean;

/**
 * What a page asks to copy (jsCopyContent): the text and the hint shown after copying.
 */
public class JsCopyContentBean {
    private String copyContent;
    private String hintContent;

    public String getCopyContent() {
        return copyContent;
    }

    public String getHintContent() {
        return hintContent;
    }
}
