/*
 * Holds one skill's name, image, description and voice, and makes the selected flag observable:
 * setSelected stores the value and tells bound views to re-read it through getSelected.
 */
package com.telroren.pimenton.oldbean.mine;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.pimenton.oldmine.BR;

/**
 * One approved skill of a user (the skill list of the profile); its selected state is observed by
 * the row that plays the skill's voice.
 */
public class MineCenterSkillBean extends BaseObservable {
    private String skillName;
    private String skillInfoImg;
    private String skillDesc;
    private Voice voice;
    private boolean selected;

    public String getSkillName() {
        return skillName;
    }

    public String getSkillInfoImg() {
        return skillInfoImg;
    }

    public String getSkillDesc() {
        return skillDesc;
    }

    public Voice getVoice() {
        return voice;
    }

    @Bindable
    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Fires on every call, even when the value did not change, so bound views refresh each
        // time.
        notifyPropertyChanged(BR.selected);
    }

    /** The skill's voice introduction. */
    public static class Voice {
        private String showTimeLen;

        public String getShowTimeLen() {
            return showTimeLen;
        }
    }
}
