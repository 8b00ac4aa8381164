/*
 * Fragment counterpart of the activity helper. It gathers the permissions the fragment's context
 * lacks and hands the missing set through the hint dialog to a PermissionFragment. That
 * PermissionFragment is kept under this file's own Tag in the calling fragment's
 * childFragmentManager, so each calling fragment gets its own instance.
 */
package com.telroren.pimenton.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telroren.pimenton.ui.showHintDialog
import com.telroren.wtp.log.Logger

private var Tag = "fragmentPermissionFragment"

fun Fragment.registerPermissions(
    vararg permissions: String,
    isForce: Boolean = true,
    hintText: String? = null,
    callback: ((Boolean) -> Unit)? = null
) {
    val requestPermissions = ArrayList<String>()
    for (permission in permissions) {
        // requireContext throws if the fragment is not attached, so this must be called while it
        // is.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Each denied permission is passed to Logger.l with its
            // shouldShowRequestPermissionRationale result.
            Logger.l(
                "registerPermissions",
                "%s permission status = %s",
                permission,
                shouldShowRequestPermissionRationale(permission)
            )
            requestPermissions.add(permission)
        }
    }
    if (requestPermissions.size == 0) {
        callback?.invoke(true)
        return
    }
    // Both the dialog and the helper use childFragmentManager, so they are scoped to this fragment
    // rather than the activity.
    childFragmentManager.showHintDialog(hintText) {
        if (it) {
            // As in the activity version, a non-null hintText overrides isForce with true.
            getPermissionFragment(this).requestPermissions(
                requestPermissions.toTypedArray(), 101,
                if (hintText == null) isForce else true,
                callback
            )
        } else {
            callback?.invoke(false)
        }
    }
}

private fun findPermissionFragment(fragment: Fragment): PermissionFragment? {
    val parentFragmentManager = fragment.childFragmentManager
    return parentFragmentManager.findFragmentByTag(Tag) as PermissionFragment?
}

private fun getPermissionFragment(f: Fragment): PermissionFragment {
    var permissionFragment = findPermissionFragment(f)
    if (permissionFragment == null) {
        val parentFragmentManager = f.childFragmentManager
        val transaction = parentFragmentManager.beginTransaction()
        permissionFragment = PermissionFragment()
        transaction.add(permissionFragment, Tag)
        // A synchronous commit makes the fragment usable immediately and visible to the next
        // findFragmentByTag.
        transaction.commitNow()
    }
    return permissionFragment
}
