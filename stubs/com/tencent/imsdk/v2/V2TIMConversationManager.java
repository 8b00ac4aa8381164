/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served here / needs its servers): an
 * in-process IM. Messages, conversations and groups live in IMStore for every user of this process;
 * written from the callers in the app, only the members they use.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /** There is one conversation listener; a new one replaces the previous. */
    public void setConversationListener(V2TIMConversationListener listener) {
        IMStore.conversationListener = listener;
    }

    /** One-to-one conversations of the logged-in user, newest last message first, from nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        IMStore.conversationList(nextSeq, count, callback);
    }

    /** Removes the conversation and its messages for the logged-in user only. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        IMStore.deleteConversation(conversationID, callback);
    }
}
