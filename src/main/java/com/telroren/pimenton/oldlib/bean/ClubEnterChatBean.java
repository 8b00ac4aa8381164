package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/club/clubChat, voi2/club/enterchat.
 */
public class ClubEnterChatBean {
}
