/*
 * Each method builds a parameter map and hands it to Router.navigate for a fixed route. One opens
 * the homepage route for a user and a tab, and the other opens the skill detail route for a user
 * and a skill.
 */
package com.telroren.pimenton.oldlib.manager;

import android.content.Context;

import com.telroren.pimenton.router.Router;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the profile pages of the old screens.
 */
public class StartActivityManager {

    /** A user's homepage on the given tab; from names the page it was opened from. */
    public static void personnalInfoActivity(Context context, String userId, int index, String from) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("index", index);
        // The from argument travels under the key intrType, so the receiving page must read it by
        // that name.
        params.put("intrType", from);
        Router.navigate("/module_mine/MineCenterActivity", params);
    }

    public static void startSkillDetails(long skillUserId, long skillId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", skillUserId);
        params.put("skillId", skillId);
        Router.navigate("/module_mine/SkillDetailsActivity", params);
    }
}
