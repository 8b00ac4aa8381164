package com.telroren.pimenton.utils.constants

/** Texts shown when a permission the user refused is needed. */
object Constants {
    const val albumPermissionMsg = "需要相册权限才能选择照片，请在设置中开启"
    const val cameraPermissionMsg = "需要相机权限才能拍照，请在设置中开启"
}
