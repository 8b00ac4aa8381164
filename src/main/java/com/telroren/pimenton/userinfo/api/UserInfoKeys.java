/*
 * Holds string constants used as keys for user identity and login data; interface fields are
 * implicitly public static final.
 */
package com.telroren.pimenton.userinfo.api;

/**
 * 各个业务键集合
 */
public interface UserInfoKeys {

    String USER_ID = "userId";
    String IS_YOUKE = "isyouke";
    String USER_HEAD_ICON = "userHeadIcon";
    String USER_REAL_NAME_TYPE = "userRealNameType";
    String OFFICIAL = "OFFICIAL";// 官方
    String CHECK_HOUSE = "CHECK_HOUSE";// 审核期间
    String USER_SIG = "userSig";
    String USER_NICK_NAME = "userNickName";
    String TOKEN = "token";


}
