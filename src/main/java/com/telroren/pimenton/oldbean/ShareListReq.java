package com.telroren.pimenton.oldbean;

/**
 * Request body of api2/share/shareList, api2/share/sharePlatforms.
 */
public class ShareListReq {

    /** The room to share. */
    public String roomId;
}
