/*
 * An immutable face entry whose text code, fixed in the constructor, is what FaceManager matches
 * and what FaceFragment shows.
 */
package com.telroren.pimenton.oldlib.imcommon.common.component.face;

/**
 * One face of the chat's face panel: the text code ("filter") it is written as in a message.
 */
public class Emoji {

    private final String filter;

    public Emoji(String filter) {
        this.filter = filter;
    }

    public String getFilter() {
        return filter;
    }
}
