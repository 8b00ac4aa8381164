/*
 * Holds the home module's shared values: bottom tab indices (home 0, party 1, message 2, mine 3),
 * fragment tags, intent and argument keys, list style and filter title codes, and a toolbar
 * height.
 */
package com.telroren.pimenton.home

import com.blankj.utilcode.util.BarUtils
import com.telroren.wtp.app.AppContextHolder

class Constants {

    companion object {

        const val TAB_SIZE = 4

        const val MINE_TAB = 3

        /**
         * Evaluated once when the companion is first loaded, as a 52dp dimension in pixels plus
         * the status bar height, so the app context must be ready by then.
         */
        var TOOL_TOP_HEIGHT: Float = AppContextHolder.instance.context.resources.getDimension(R.dimen.dp_52) + BarUtils.getStatusBarHeight()

        const val EXTRA_PUSH_TYPE = "extra_push_type"

        const val EXTRA_PUSH_PARAM = "extra_push_type_param"

        const val PARTY_TAB: Int = 1

        const val MSG_TAB: Int = 2

        const val HOME_TAB: Int = 0

        const val STYLE_GRID: Int = 2

        const val STYLE_LIST: Int = 1

        const val HOME_FRAGMENT_TAG = "HOME_TAG"

        const val PARTY_FRAGMENT_TAG = "PARTY_TAG"

        const val MESSAGE_FRAGMENT_TAG = "MESSAGE_TAG"

        const val MINE_FRAGMENT_TAG = "MINE_TAG"

        const val CLASSIFICATION_TAG_ID = "typeId"

        const val COLUMN_TAG_ID = "columnId"

        const val CLASSIFICATION_TAB_KEY = "tabKey"

        const val FILTER_TITTLE_MORE = 0

        const val FILTER_TITTLE_POP_WINDOW: Int = 1
    }

}
