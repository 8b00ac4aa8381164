package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/datingInvite.
 */
public class DatingInviteBean {
}
