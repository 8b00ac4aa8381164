package com.telroren.pimenton.oldbean.voiceBean;

/**
 * Answer data of voi2/voiRoom/getAdvanceNotice.
 */
public class VoiAdvanceNoticeBean {
}
