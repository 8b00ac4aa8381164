package com.telroren.pimenton.oldbean;

/** Answer body of IHomeApi.getHomeFriend; nothing reads its fields yet. */
public class HomeFriendParam {
}
