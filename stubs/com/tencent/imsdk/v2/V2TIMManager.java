/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served here / needs its servers): an
 * in-process IM. Messages, conversations and groups live in IMStore for every user of this process;
 * written from the callers in the app, only the members they use.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /**
     * Logs userID in; the signature is not checked in one process. Messages that reached the user
     * while logged out are delivered to the message listeners after this.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            if (callback != null) {
                IMStore.post(() -> callback.onError(6017, "empty userID"));
            }
            return;
        }
        IMStore.login(userID);
        if (callback != null) {
            IMStore.post(callback::onSuccess);
        }
    }

    public void logout(V2TIMCallback callback) {
        IMStore.logout();
        if (callback != null) {
            IMStore.post(callback::onSuccess);
        }
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        IMStore.sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        IMStore.sdkListeners.remove(listener);
    }

    public String getLoginUser() {
        return IMStore.loginUser();
    }

    /** Profiles of the users known to this IM; unknown ids are left out. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        final List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String id : userIDList) {
            if (IMStore.knowsUser(id)) {
                infos.add(new V2TIMUserFullInfo(id, IMStore.customInfo(id)));
            }
        }
        IMStore.post(() -> callback.onSuccess(infos));
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        IMStore.joinGroup(groupID, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        IMStore.quitGroup(groupID, callback);
    }
}
