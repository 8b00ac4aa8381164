package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/fanBase/getGroupInfo, voi2/medal/group/groupInfo.
 */
public class GroupInfoBean {
}
