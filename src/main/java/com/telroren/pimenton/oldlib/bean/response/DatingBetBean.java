package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/datingBet, voi2/voiRoom/getDatingBtn.
 */
public class DatingBetBean {
}
