/*
 * Adapts a DressResBean into a resource item, passing its dress id and MP4 URL with the /mountRes
 * path.
 */
package com.telroren.pimenton.channel.core.resinfo;

import com.telroren.pimenton.oldbean.DressResBean;
import com.telroren.pimenton.resinfo.ResItem;

public class MountResItem extends ResItem {

    private static final String mountResPath = "/mountRes";

    public MountResItem(DressResBean mp4) {
        super(mp4.getDressId(), mp4.getMp4Url(), mountResPath);
    }
}
