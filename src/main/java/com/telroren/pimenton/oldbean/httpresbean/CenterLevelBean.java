/*
 * One row of the level list. Most fields go through getters and setters, while levelIcon and
 * lockWealthStatus are public fields read directly.
 */
package com.telroren.pimenton.oldbean.httpresbean;

/**
 * A level row of the profile's data tab: achType 3 wealth, 4 charm, 5 user level; achContent the
 * sub-level shown; lockWealthStatus 0 no lock offered, 1 lockable, other values locked.
 */
public class CenterLevelBean {
    /**
     * Example: 4 makes the row a charm row; a value outside 3 to 5 matches none of the listed
     * kinds.
     */
    private int achType;
    private String achName;
    private int achLevel;
    private String achContent;
    public String levelIcon;
    /**
     * Example: 0 offers no lock control at all, 1 offers one, and 2 or any other value counts as
     * already locked.
     */
    public int lockWealthStatus;

    public int getAchType() {
        return achType;
    }

    public void setAchType(int achType) {
        this.achType = achType;
    }

    public String getAchName() {
        return achName;
    }

    public void setAchName(String achName) {
        this.achName = achName;
    }

    public int getAchLevel() {
        return achLevel;
    }

    public void setAchLevel(int achLevel) {
        this.achLevel = achLevel;
    }

    public String getAchContent() {
        return achContent;
    }

    public void setAchContent(String achContent) {
        this.achContent = achContent;
    }
}
