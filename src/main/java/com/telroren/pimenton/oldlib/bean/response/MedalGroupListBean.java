package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/medal/group/list, voi2/medal/group/medalGroup.
 */
public class MedalGroupListBean {
}
