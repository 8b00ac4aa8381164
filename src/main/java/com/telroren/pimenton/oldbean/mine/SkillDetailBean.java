/*
 * Holds one skill's details as read-only fields: who offers it, the skill text, the price with its
 * unit, the features and the follow flag.
 */
package com.telroren.pimenton.oldbean.mine;

import com.telroren.pimenton.oldbean.skill.SkillFeature;

import java.util.List;

/**
 * Details of one skill of a user (api2/skill/skillInfo): who offers it, what it is, its price and
 * features, and whether the viewer follows that user.
 */
public class SkillDetailBean {
    private String userName;
    private String avatarUrl;
    private String skillName;
    private String skillDesc;
    /**
     * price is a String kept apart from priceUnit; this class does no parsing or arithmetic on it.
     */
    private String price;
    private String priceUnit;
    /**
     * The list is returned as stored and is null when never filled, so check before iterating.
     */
    private List<SkillFeature> features;
    private boolean whetherAttention;

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getSkillDesc() {
        return skillDesc;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public List<SkillFeature> getFeatures() {
        return features;
    }

    public boolean getWhetherAttention() {
        return whetherAttention;
    }
}
