/*
 * One room category. tagId is what the room list is asked with and tagName is the text shown; the
 * fields are public and start null.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * A room category of the party tab (answer item of voi2/model/type/list): its name, the id the
 * room list is asked for, and the column.
 */
public class QuickEnterTabParams implements Serializable {
    public String tagId;
    public String tagName;
    public String column;

    public String getTagName() {
        return tagName;
    }
}
