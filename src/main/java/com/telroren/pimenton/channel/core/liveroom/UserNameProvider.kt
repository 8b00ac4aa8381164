/*
 * File-private function object that looks up the user module through ServiceCenter on each call
 * and returns its user name, possibly null.
 */
package com.telroren.pimenton.channel.core.liveroom

import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.userinfo.api.IUserModule

private object UserNameProvider : () -> String? {
    override fun invoke(): String? {
        return ServiceCenter.getService(IUserModule::class.java).userName
    }
}
