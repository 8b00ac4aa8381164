/*
 * Gives the current user's ID as a string to any code that expects a no-argument String function.
 */
package com.telroren.pimenton.oldmine.view.activity

import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.userinfo.api.IUserModule

/**
 *
 *  SkillDetailsActivity 中获取当前用户 ID
 **/
internal object CurrentUserIdSupplier : () -> String {

    override fun invoke(): String {
        // Looks up IUserModule through ServiceCenter on every call and turns getUserId() into text
        // with toString().
        return ServiceCenter.getService(IUserModule::class.java).getUserId().toString()
    }

}
