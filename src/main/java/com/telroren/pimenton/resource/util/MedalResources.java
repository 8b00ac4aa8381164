/*
 * Turns charm and user levels into medal drawable ids and hex color strings. The medal and color
 * lookups first clamp the level into 1~7. A medal lookup then builds a mipmap resource name ending
 * in that level and resolves it by name through the context held in AppContextHolder. A color
 * lookup picks a value from a switch whose default covers level 1. Badge lookups either reuse the
 * charm medal lookup or return 0.
 */
package com.telroren.pimenton.resource.util;

import com.telroren.pimenton.resource.R;
import com.telroren.wtp.app.AppContextHolder;

/**
 * 勋章徽章资源辅助类
 * 
 * 统一管理魅力等级、用户等级的徽章资源获取逻辑
 * 
 */
public class MedalResources {
    
    // ===== 魅力等级medal =====
    
    /**
     * 获取魅力medal资源ID（1~7级）
     * @param level 魅力等级 (1~7)
     * @return 对应的图标资源ID
     */
    public static int getCharmMedalResId(int level) {
        // Clamping keeps the built name within the seven drawables: level 0 becomes 1 and level 9
        // becomes 7, so 9 looks up "gj_res_ic_bg_charm_medal_7".
        level = clampCharmLevel(level);
        // The level-1 drawable is returned only when the name lookup throws; otherwise the
        // lookup's own result is returned.
        int resId = R.mipmap.gj_res_ic_bg_charm_medal_1;
        try {
            resId = AppContextHolder.resourceHelper.getContext().getResources()
                    .getIdentifier("gj_res_ic_bg_charm_medal_" + level,
                            "mipmap", AppContextHolder.resourceHelper.getContext().getPackageName());
        } catch (Exception e) {
            AppContextHolder.logger.log("getCharmLevelResId resource not found");
        }
        return resId;
    }

    /**
     * 获取魅力长medal资源ID（1~7级）
     * @param level 魅力等级 (1~7)
     * @return 对应的图标资源ID
     */
    public static int getCharmLongMedalResId(int level) {
        // Same clamping and lookup as the short medal, but with the long medal name prefix; for
        // example, level -3 resolves "gj_res_ic_bg_charm_long_medal_1".
        level = clampCharmLevel(level);
        int resId = R.mipmap.gj_res_ic_bg_charm_long_medal_1;
        try {
            resId = AppContextHolder.resourceHelper.getContext().getResources()
                    .getIdentifier("gj_res_ic_bg_charm_long_medal_" + level,
                            "mipmap", AppContextHolder.resourceHelper.getContext().getPackageName());
        } catch (Exception e) {
            AppContextHolder.logger.log("getCharmLevelLongResId resource not found");
        }
        return resId;
    }

    /**
     * 获取魅力等级对应颜色
     * @param level 魅力等级 (1~7)
     * @return 对应的颜色值
     */
    public static String getCharmColor(int level) {
        // Level 1 has no case and takes the default, and so do values below 1 after clamping;
        // level 12 clamps to 7 and gives "#BB5D2E".
        switch (clampCharmLevel(level)) {
            case 2:
                return "#7D800E";
            case 3:
                return "#BB6D23";
            case 4:
                return "#AA4A4A";
            case 5:
                return "#4D2CB5";
            case 6:
                return "#A81717";
            case 7:
                return "#BB5D2E";
            default:
                return "#1B9059";
        }
    }
    
    // ===== badge =====
    
    /**
     * 获取魅力badge资源ID，与魅力medal相同（1~7级）
     * @param level 魅力等级 (1~7)
     * @return 对应的徽章资源ID
     */
    public static int getCharmBadgeResId(int level) {
        // Charm badges share the medal drawables, so both calls resolve the same clamped name.
        return getCharmMedalResId(level);
    }

    /**
     * 无资源，始终返回0
     * @param level 等级（未使用）
     * @return 0
     */
    public static int getNoResId(int level) {
        // 0 is never a valid Android resource id, so callers get a value that means no drawable.
        return 0;
    }
    
    /**
     * 获取默认占位badge资源ID
     * @param level 等级
     * @return 对应的占位徽章资源ID
     */
    public static int getDefaultBadgeResId(int level) {
        // Returns 0 for every level, because it delegates to getNoResId.
        return getNoResId(level);
    }
    
    

    /**
     * 获取用户等级长medal资源ID（1~7级）
     * @param level 用户等级 (1~7)
     * @return 对应的图标资源ID
     */
    public static int getUserLongMedalResId(int level) {
        // User levels are also clamped to 1~7, so level 8 looks up
        // "gj_res_ic_bg_user_long_medal_7".
        level = clampUserLevel(level);
        int resId = R.mipmap.gj_res_ic_bg_user_long_medal_1;
        try {
            resId = AppContextHolder.resourceHelper.getContext().getResources()
                    .getIdentifier("gj_res_ic_bg_user_long_medal_" + level,
                            "mipmap", AppContextHolder.resourceHelper.getContext().getPackageName());
        } catch (Exception e) {
            AppContextHolder.logger.log("getUserLevelLongResId resource not found");
        }
        return resId;
    }


    /**
     * 获取用户等级短medal资源ID（1~7级）
     * @param level 用户等级 (1~7)
     * @return 对应的图标资源ID
     */
    public static int getUserShortMedalResId(int level) {
        // Same pattern as the long medal, with the short medal prefix and its own level-1 fallback
        // drawable.
        level = clampUserLevel(level);
        int resId = R.mipmap.gj_res_ic_bg_user_short_medal_1;
        try {
            resId = AppContextHolder.resourceHelper.getContext().getResources()
                    .getIdentifier("gj_res_ic_bg_user_short_medal_" + level,
                            "mipmap", AppContextHolder.resourceHelper.getContext().getPackageName());
        } catch (Exception e) {
            AppContextHolder.logger.log("getUserLevelResId resource not found");
        }
        return resId;
    }

    /**
     * 获取用户等级颜色（1~7级）
     * @param level 用户等级 (1~7)
     * @return 对应的颜色值
     */
    public static String getUserColor(int level) {
        // Clamped to the same 1~7 range as the user medal lookups, so level 0 returns the default
        // "#575757" and level 20 returns "#9C5902".
        switch (clampCharmLevel(level)) {
            case 2:
                return "#0F764B";
            case 3:
                return "#2C54A1";
            case 4:
                return "#4131A2";
            case 5:
                return "#AB2A67";
            case 6:
                return "#79249C";
            case 7:
                return "#9C5902";
            default:
                return "#575757";
        }
    }
    
    // ===== 私有辅助方法 =====
    
    /**
     * 限制等级范围1~26
     * @param level 等级
     * @return 限制后的等级值(1~26)
     */
    private static int clampLevel26(int level) {
        // Example: -5 becomes 1, 30 becomes 26, and 14 is returned unchanged.
        if (level < 1) return 1;
        if (level > 26) return 26;
        return level;
    }
    
    /**
     * 限制等级范围1~16
     * @param level 等级
     * @return 限制后的等级值(1~16)
     */
    private static int clampLevel16(int level) {
        // Example: 0 becomes 1, 20 becomes 16, and 9 is returned unchanged.
        if (level < 1) return 1;
        if (level > 16) return 16;
        return level;
    }

    /**
     * 限制用户等级范围1~7
     * @param level 用户等级
     * @return 限制后的等级值(1~7)
     */
    private static int clampUserLevel(int level) {
        if (level < 1) return 1;
        if (level > 7) return 7;
        return level;
    }

    /**
     * 限制魅力等级范围1~7
     * @param level 魅力等级
     * @return 限制后的等级值(1~7)
     */
    private static int clampCharmLevel(int level) {
        if (level < 1) return 1;
        if (level > 7) return 7;
        return level;
    }
}
