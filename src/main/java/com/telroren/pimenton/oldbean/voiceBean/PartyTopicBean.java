package com.telroren.pimenton.oldbean.voiceBean;

/**
 * Answer data of voi2/partyRoom/currentTopic/list, voi2/partyRoom/currentTopic/partyTopic.
 */
public class PartyTopicBean {
}
