/*
 * File-private function object that looks up the user module through ServiceCenter on each call
 * and returns its avatar, possibly null.
 */
package com.telroren.pimenton.channel.core.liveroom

import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.userinfo.api.IUserModule

private object UserAvatarProvider : () -> String? {
    override fun invoke(): String? {
        return ServiceCenter.getService(IUserModule::class.java).userAvatar
    }

}
