/*
 * Public fields with no defaults: userId is a long that reads 0 when absent, and the name and urls
 * stay null.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * A recommended anchor of the home tab (answer item of voi2/rank/homePrivateChatRecommend): who it
 * is, the cover, and the voice intro (audio) and video urls.
 */
public class RecommendAnchorInfo implements Serializable {
    public long userId;
    public String nickName;
    public String coverUrl;
    public String audioUrl;
    public String videoUrl;
}
