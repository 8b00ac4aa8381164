package com.telroren.pimenton.channel.service

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.telroren.pimenton.channel.core.request.VoicePersonInfoContinuation
import com.telroren.pimenton.channel.panel.PersonalDialog
import com.telroren.pimenton.mvvm.utils.showToast
import kotlinx.coroutines.launch

/**
 * Asks the server for the user's profile in the room and shows it as the user card; a failed
 * request shows its message instead.
 */
fun loadUserCard(activity: FragmentActivity, roomId: String?, userId: String) {
    activity.lifecycleScope.launch {
        val info = try {
            VoicePersonInfoContinuation(mapOf("roomId" to roomId.orEmpty(), "targetUid" to userId))
        } catch (e: Exception) {
            e.message.orEmpty().showToast()
            return@launch
        }
        PersonalDialog.newInstance(userId, info).showDialog(activity.supportFragmentManager)
    }
}
