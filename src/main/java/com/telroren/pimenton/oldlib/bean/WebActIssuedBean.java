/*
 * Builds an activity page's posting request from JSON through convert, then hands out circle,
 * topic, activity id and the return flag through getters only, since nothing else sets the fields.
 */
package com.telroren.pimenton.oldlib.bean;

import com.telroren.wtp.utils.json.JsonUtils;

/**
 * An activity page's request to post in the community (jsToCommunityIssued): circle, topic, the
 * activity and whether to come back to the page afterwards.
 */
public class WebActIssuedBean {
    private String circleId;
    private String circleName;
    private String topicId;
    private String topicName;
    private String webActId;
    private boolean isBack;

    /**
     * Delegates wholly to JsonUtils.fromJson and catches nothing, so whatever that method does on
     * malformed JSON reaches the caller.
     */
    public static WebActIssuedBean convert(String json) {
        return JsonUtils.fromJson(json, WebActIssuedBean.class);
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getWebActId() {
        return webActId;
    }

    public boolean isBack() {
        return isBack;
    }
}
