/*
 * Top level of the area data, holding the same getter-only id and text pair as the city and county
 * types.
 */
package com.telroren.pimenton.oldlib.bean.aresbean;

/**
 * One province of the local area data (raw/area): its region code and name.
 */
public class ProvinceEntity {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
