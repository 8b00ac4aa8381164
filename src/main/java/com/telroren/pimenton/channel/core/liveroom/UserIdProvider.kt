/*
 * File-private function object that looks up the user module through ServiceCenter on each call
 * and returns its user id as a string.
 */
package com.telroren.pimenton.channel.core.liveroom

import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.userinfo.api.IUserModule

private object UserIdProvider : () -> String {
    override fun invoke(): String {
        return ServiceCenter.getService(IUserModule::class.java).userId.toString()
    }
}
