/*
 * Holds the shared ARouter extra key for a friend's status.
 */
package com.telroren.pimenton.router

/**
 * ARouter通用内容
 *
 */
class ARouterContent {

    companion object {
        const val EXTRA_FRIEND_STATUS = "status"
    }

}
