/*
 * Neither the outer type nor its nested DataBean declares any field here.
 */
package com.telroren.pimenton.oldlib.bean.request;

/**
 * Answer data of voi2/chatroom/favorite.
 */
public class FollowsBean {
    public static class DataBean {
    }
}
