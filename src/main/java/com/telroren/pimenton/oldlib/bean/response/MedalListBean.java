package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/medal/list.
 */
public class MedalListBean {
}
