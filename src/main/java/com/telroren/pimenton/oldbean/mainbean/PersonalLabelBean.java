/*
 * Describes one selectable interest label. Id, name and randomTag are read-only here, and only the
 * selected flag changes, through setSelected.
 */
package com.telroren.pimenton.oldbean.mainbean;

/**
 * One interest label offered on the labels page: its id, name and colour set (randomTag 0 to 5),
 * and whether the user has picked it on the page.
 */
public class PersonalLabelBean {
    private int interestId;
    private String interestName;
    private int randomTag;
    private boolean selected;

    public int getInterestId() {
        return interestId;
    }

    public String getInterestName() {
        return interestName;
    }

    public int getRandomTag() {
        return randomTag;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * A plain field write with no change notification, so a list showing the label must redraw it
     * itself.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
