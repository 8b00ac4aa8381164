package com.telroren.pimenton.utils.constants;

/**
 * Why the app asks for a permission, shown with the request.
 */
public interface PermissionTips {

    String storageRecordChatPermissionMsg = "发送语音和图片需要使用麦克风和存储权限，请允许访问";

    String RECORD_AUDIO_TIP = "上麦说话需要使用麦克风权限，请允许访问麦克风";

    String storageAuthPermissionMsg = "保存图片需要使用存储权限，请允许访问存储";
}
