package com.telroren.pimenton.protocol.eventbus

/** Posted (sticky) when the user likes or unlikes a post. */
class PostLikeStatusEvent(val postId: String, val liked: Boolean)
