package com.telroren.pimenton.oldbean.voiceBean;

/**
 * Answer data of voi2/voiRoom/partyTopicList.
 */
public class PartyTopicListBean {
}
