package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/omiai/addTime, voi2/voiRoom/omiai/deadline, voi2/voiRoom/omiai/omiaiState, voi2/voiRoom/omiai/onChoose, voi2/voiRoom/omiai/selectOmiaiGuest, voi2/voiRoom/omiai/start, voi2/voiRoom/pk/finishOmiai.
 */
public class VoiRoomOmiaiStartBean {
}
