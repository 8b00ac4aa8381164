/*
 * Read-only id and text pair; nothing shown sets either field, so both stay null unless the area
 * data fills them.
 */
package com.telroren.pimenton.oldlib.bean.aresbean;

/**
 * One city of the local area data (raw/area): its region code and name.
 */
public class CityEntity {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
