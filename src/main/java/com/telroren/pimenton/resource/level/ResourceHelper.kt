package com.telroren.pimenton.resource.level

import com.telroren.wtp.app.AppContextHolder

/**
 * The icons of the user and charm levels, by level id: the drawable "ic_user_level_<id>" or
 * "ic_charm_level_<id>" of the app's resources, 0 (no image) when the app holds none for the id.
 */
object ResourceHelper {

    fun getUserLevelIcon(levelId: Int): Int = drawable("ic_user_level_$levelId")

    fun getCharmIcon(charmId: Int): Int = drawable("ic_charm_level_$charmId")

    private fun drawable(name: String): Int {
        val context = AppContextHolder.contextProvider.context
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
