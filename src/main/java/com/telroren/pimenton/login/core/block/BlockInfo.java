/*
 * Holds the four texts of a block notice, which Gson fills by field name from a JSON string. It is
 * Serializable, so it can be placed in a Bundle or Intent extra.
 */
package com.telroren.pimenton.login.core.block;

import com.google.gson.Gson;

import java.io.Serializable;

public class BlockInfo implements Serializable {
    private String end;
    private String head;
    private String reason;
    private String openTime;

    /**
     * Null or empty input, and any exception from Gson such as malformed JSON, give a new
     * BlockInfo with every field null instead of throwing. Keys missing from valid JSON likewise
     * leave their fields null.
     */
    public static BlockInfo parse(String blockInfo) {
        if (blockInfo != null && !blockInfo.equals("")) {
            try {
                return new Gson().fromJson(blockInfo, BlockInfo.class);
            } catch (Exception exception) {
                return new BlockInfo();
            }
        } else {
            return new BlockInfo();
        }
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getReason() {
        return this.reason;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getEnd() {
        return this.end;
    }

    public String getOpenTime() {
        return this.openTime;
    }

    public String getHead() {
        return this.head;
    }
}
