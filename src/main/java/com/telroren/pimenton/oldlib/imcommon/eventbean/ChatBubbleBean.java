/*
 * Wraps a nested ChatB type that is built from a profile JSON string by JsonUtils.fromJson. Both
 * types are Serializable, so they can travel as Intent or Bundle extras.
 */
package com.telroren.pimenton.oldlib.imcommon.eventbean;

import com.telroren.wtp.utils.json.JsonUtils;

import java.io.Serializable;

/**
 * The chat bubble a user has chosen, as the IM profile carries it.
 */
public class ChatBubbleBean implements Serializable {

    public static class ChatB implements Serializable {

        /**
         * Parses the JSON of the profile field "chaB"; null when it is not valid JSON.
         */
        public static ChatB cahtBParm(String json) {
            return JsonUtils.fromJson(json, ChatB.class);
        }
    }
}
