/*
 * Public fields describing the peer in a one-to-one chat: name, icon, whether followed, and
 * whether in the viewer's blacklist.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/user/queryUserSingleChatRelation.
 */
public class UserRelationVO {

    public String userName;
    public String userIcon;
    public boolean follow;
    public boolean inMyBlack;
}
