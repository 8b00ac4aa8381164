/*
 * Finds level images and colours by building a resource name from the id and looking it up by name
 * in the app's own package, through the context AppContextHolder keeps. Nothing is cached, so
 * every call repeats the lookup by name.
 */
package com.telroren.pimenton.resource.level

import com.telroren.wtp.app.AppContextHolder

/**
 * The icons of the user and charm levels, by level id: the drawable "ic_user_level_<id>" or
 * "ic_charm_level_<id>" of the app's resources, 0 (no image) when the app holds none for the id.
 */
object ResourceHelper {

    fun getUserLevelIcon(levelId: Int): Int = drawable("ic_user_level_$levelId")

    fun getCharmIcon(charmId: Int): Int = drawable("ic_charm_level_$charmId")

    /**
     * The stroke colour of the charm level number, "#AARRGGBB" from the colour "charm_level_<id>"
     * of the app's resources; transparent (no stroke) when the app holds none for the id.
     */
    fun getCharmLevelColor(charmId: Int): String {
        val context = AppContextHolder.instance.context
        val id = context.resources.getIdentifier("charm_level_$charmId", "color", context.packageName)
        // getIdentifier answers 0 when there is no such colour. A found colour prints as eight hex
        // digits of its bits, so 0xFFFF8800 gives #FFFF8800, and 0 gives #00000000.
        return String.format("#%08X", if (id == 0) 0 else context.getColor(id))
    }

    private fun drawable(name: String): Int {
        val context = AppContextHolder.instance.context
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
