package com.telroren.pimenton.utils.constants

/** Texts shown when a permission the user refused is needed. */
object Constants {
    const val albumPermissionMsg = "需要相册权限才能选择照片，请在设置中开启"
    const val cameraPermissionMsg = "需要相机权限才能拍照，请在设置中开启"
    const val micPermissionMsg = "录音需要使用麦克风和存储权限，请允许访问"
    const val micCameraPermissionMsg = "需要麦克风和相机权限，请允许访问"
    const val storageAuthPermissionMsg = "保存图片需要使用存储权限，请允许访问存储"
}
