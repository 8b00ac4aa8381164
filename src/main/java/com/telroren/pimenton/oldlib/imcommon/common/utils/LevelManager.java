/*
 * Maps a level number to a drawable resource id through MedalResources' charm badge lookup, so a
 * noble level and a charm level of the same number share one image.
 */
package com.telroren.pimenton.oldlib.imcommon.common.utils;

import com.telroren.pimenton.resource.util.MedalResources;

/**
 * Level images of the IM screens.
 */
public class LevelManager {

    /**
     * The badge image of a noble (vip) level, the one the charm badges use for the same level.
     */
    public static int findGuestByLevelBuge(int level) {
        return MedalResources.getCharmBadgeResId(level);
    }
}
