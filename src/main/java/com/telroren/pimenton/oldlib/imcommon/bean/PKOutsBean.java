/*
 * Parses a PK line's JSON into its stage text and its seconds. Unlike the sibling parsers,
 * PkoutsParm never returns null.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.google.gson.Gson;

/**
 * Payload of a PK chat line: the text of the PK stage and its seconds.
 */
public class PKOutsBean {

    private String templateDesc;
    private int seconds;

    /**
     * Parses the message's dataContent; empty or malformed JSON gives an empty bean.
     */
    public static PKOutsBean PkoutsParm(String json) {
        PKOutsBean bean = null;
        if (json != null && !json.isEmpty()) {
            try {
                bean = new Gson().fromJson(json, PKOutsBean.class);
            } catch (Exception ignored) {
            }
        }
        // Input that is null, empty or malformed, or that parses to null, yields a new bean with
        // templateDesc null and seconds 0.
        return bean != null ? bean : new PKOutsBean();
    }

    public String getTemplateDesc() {
        return templateDesc;
    }

    public int getSeconds() {
        return seconds;
    }
}
