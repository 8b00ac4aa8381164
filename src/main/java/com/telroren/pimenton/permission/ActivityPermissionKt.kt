/*
 * Finds which permissions the activity still lacks. If none are missing, it answers the callback
 * with true at once. Otherwise it shows a hint dialog, and the dialog's Boolean answer decides
 * whether a headless PermissionFragment asks for the missing ones; that fragment is found or added
 * by Tag in the activity's supportFragmentManager. checkPermission only reports whether every
 * given permission is already granted.
 */
@file:JvmName("ActivityPermissionKt")

package com.telroren.pimenton.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.telroren.pimenton.ui.showHintDialog

private var Tag = "PermissionFragment"

fun AppCompatActivity.registerPermissions(
    vararg permissions: String,
    isForce: Boolean = true,
    hintText: String? = null,
    callback: ((Boolean) -> Unit)? = null
) {
    // Only permissions not yet granted are collected, so a denied permission passed twice is
    // requested twice.
    val requestPermissions = ArrayList<String>()
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions.add(permission)
        }
    }
    // An empty vararg also lands here, so the callback gets true without any dialog.
    if (requestPermissions.size == 0) {
        callback?.invoke(true)
        return
    }
    supportFragmentManager.showHintDialog(hintText) {
        if (it) {
            // A hint text forces the request: hintText "x" with isForce false still passes true,
            // while a null hint passes isForce as given.
            getPermissionFragment(this).requestPermissions(requestPermissions.toTypedArray(), 101, if (hintText == null) isForce else true, callback)
        } else {
            callback?.invoke(false)
        }
    }
}

fun checkPermission(context: Context, vararg permissions: String): Boolean {
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Stops at the first denied permission; an empty vararg skips the loop and returns
            // true.
            return false
        }
    }
    return true
}

private fun findPermissionFragment(activity: AppCompatActivity): PermissionFragment? {
    val parentFragmentManager = activity.supportFragmentManager
    return parentFragmentManager.findFragmentByTag(Tag) as PermissionFragment?
}

private fun getPermissionFragment(activity: AppCompatActivity): PermissionFragment {
    var permissionFragment = findPermissionFragment(activity)
    if (permissionFragment == null) {
        val parentFragmentManager = activity.supportFragmentManager
        val transaction = parentFragmentManager.beginTransaction()
        permissionFragment = PermissionFragment()
        transaction.add(permissionFragment, Tag)
        // commitNow attaches the fragment synchronously, so requestPermissions can run on it right
        // away and a later lookup by Tag finds it instead of adding a second one.
        transaction.commitNow()
    }
    return permissionFragment
}
