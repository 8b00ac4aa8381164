/*
 * Same shape as CityEntity and ProvinceEntity: id and text through getters only, null until the
 * parsed data fills them.
 */
package com.telroren.pimenton.oldlib.bean.aresbean;

/**
 * One county of the local area data (raw/area): its region code and name.
 */
public class CountyEntity {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
