package com.telroren.pimenton.audioplayer.zego

/**
 * Log tag for ZegoService file-level code.
 */
private const val TAG = "ZegoService"
