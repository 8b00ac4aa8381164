package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of voi2/chatroom/favorite.
 */
public class FollowsRequset {
}
