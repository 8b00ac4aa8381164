package com.telroren.pimenton.protocol.eventbus

/**
 * @描述 相册/相机录制 视频保存成功的回调
 */
class CameraRecordEvent
