/*
 * Invoking suspends on ApiHolder.instance.myUserGameSummary, which takes no parameters, and
 * returns the UserGameSummary it yields.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.UserGameSummary

class MyUserGameSummaryBlock() {
    suspend operator fun invoke(): UserGameSummary{
        return ApiHolder.instance.myUserGameSummary()
    }
}
