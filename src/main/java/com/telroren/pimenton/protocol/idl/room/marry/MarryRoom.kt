package com.telroren.pimenton.protocol.idl.room.marry

/**
 * 通用游戏
 */
const val GAME_COMMUNITY = 1

/**
 * 招手
 */
const val GAME_BECKONING = 2

/**
 * 心动
 */
const val GAME_HEARTBEAT = 3
