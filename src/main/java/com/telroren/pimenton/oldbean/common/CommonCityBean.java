/*
 * Plain holder for one entry of a province or city list; its getters and setters let a list be
 * built on the device as well as parsed.
 */
package com.telroren.pimenton.oldbean.common;

/**
 * A province or city as a pick: its name and region code.
 */
public class CommonCityBean {
    private String cityName;
    /**
     * Kept as a String, so leading zeros in a code survive.
     */
    private String regionCode;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
