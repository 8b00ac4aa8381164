package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/share/shareClubInfo, voi2/club/joined/page.
 */
public class ShareClubInfoBean {
}
