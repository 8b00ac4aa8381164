package com.telroren.pimenton.protocol.eventbus

/**
 * function: 允许录音权限
 */
class AllowedAudioRecordEvent
