package com.telroren.pimenton.protocol.eventbus

/**
 * Posted (sticky) by ApiRepository when a follow or unfollow of userId succeeded; follow is the new state.
 */
class UserFollowResultEvent(val userId: String, val follow: Boolean)
