/*
 * Carries an up-mic type that is read from JSON.
 */
package com.telroren.pimenton.channel.core.data.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class MicInfo implements Serializable {

    private int upMicType;

    /**
     * Returns a new instance parsed from JSON and leaves this one unchanged; null, empty or
     * unparseable input gives null.
     */
    public MicInfo parse(String creatStr) {
        if (creatStr == null || creatStr.equals(""))
            return null;
        try {
            return new Gson().fromJson(creatStr, MicInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public int getUpMicType() {
        return upMicType;
    }

    public void setUpMicType(int upMicType) {
        this.upMicType = upMicType;
    }
}
