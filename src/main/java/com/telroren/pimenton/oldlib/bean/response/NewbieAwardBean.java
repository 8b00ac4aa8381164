package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/newbie/guide/award, voi2/newbie/guide/newbieAward.
 */
public class NewbieAwardBean {
}
