/*
 * The caller sets isForce and the callback, and the system then answers in
 * onRequestPermissionsResult, which works out the result from the grant codes. Every answer goes
 * to the callback, whatever its request code.
 */
package com.telroren.pimenton.permission

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.telroren.pimenton.ui.showHintDialog

/**
 * Headless fragment that asks the system for permissions and reports to one callback whether all
 * of them were granted. With isForce a refusal also offers to open the app's permission settings.
 */
class PermissionFragment : Fragment() {

    /**
     * Kept from the last request, because the result handler reads it.
     */
    private var isForce = true
    private var callback: ((Boolean) -> Unit)? = null

    /**
     * A new request replaces the callback of one still waiting for its answer.
     */
    fun requestPermissions(
        permissions: Array<String>,
        requestCode: Int,
        isForce: Boolean,
        callback: ((Boolean) -> Unit)?
    ) {
        this.isForce = isForce
        this.callback = callback
        requestPermissions(permissions, requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Index of the first refusal, or -1. For [GRANTED, DENIED, DENIED] it is 1, and the hint
        // names permissions[1].
        val deniedIndex = grantResults.indexOfFirst { it != PackageManager.PERMISSION_GRANTED }
        // An empty result (request interrupted) counts as not granted.
        val granted = grantResults.isNotEmpty() && deniedIndex < 0
        // An empty answer shows no hint, because there is no refused permission to name.
        if (!granted && isForce && deniedIndex >= 0) {
            parentFragmentManager.showHintDialog(PermissionChecker.getDeniedMessage(permissions[deniedIndex])) {
                if (it) {
                    PermissionChecker.openDeviceSettings(requireContext())
                }
            }
        }
        // Runs at once, without waiting for the hint dialog; settings open only if the user
        // confirms that dialog.
        callback?.invoke(granted)
    }
}
