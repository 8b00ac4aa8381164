package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/user/queryUserSingleChatRelation.
 */
public class UserRelationVO {
}
