/*
 * Gathers a profile's pictures into one list and opens the image viewer with it, tagged with the
 * page's user.
 */
package com.telroren.pimenton.oldmine.view.activity

import android.view.View
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.router.RouterPaths

/** A tap on the profile's avatar opens the avatar (and the user's other pictures) full size. */
class OnAvatarClickListener(private val info: PersonnalInfoResponse, private val activity: MineCenterActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The avatar comes first, then otherImg in order; with no other images the viewer gets
        // only the avatar.
        val images = arrayListOf(info.avatarUrl)
        info.otherImg?.let { images.addAll(it) }
        Router.navigate(RouterPaths.mineCenterImageActivityPath, hashMapOf("images" to images, "userId" to activity.userId))
    }
}
