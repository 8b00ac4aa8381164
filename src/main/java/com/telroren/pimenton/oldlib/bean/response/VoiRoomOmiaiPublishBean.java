package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/omiai/publish.
 */
public class VoiRoomOmiaiPublishBean {
}
