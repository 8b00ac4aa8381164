package com.telroren.pimenton.protocol.eventbus

/**
 * Posted when the user puts another user on the black list (added) or takes them off.
 */
class UserBlacklistEvent(val userId: String, val added: Boolean)
