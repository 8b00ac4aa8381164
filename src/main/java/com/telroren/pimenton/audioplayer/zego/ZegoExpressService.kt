package com.telroren.pimenton.audioplayer.zego

/**
 * Log tag, private to this file.
 */
private const val TAG = "ZegoExpressService"
