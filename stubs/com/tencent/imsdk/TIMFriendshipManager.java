/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served here / needs its servers): an
 * in-process IM. Messages, conversations and groups live in IMStore for every user of this process;
 * written from the callers in the app, only the members they use.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.IMStore;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Profiles of the known users among identifiers; unknown ids are left out. */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callback) {
        // forceUpdate is ignored, because profiles come straight from IMStore here, where the real
        // SDK fetches them from its server when forceUpdate is true.
        final List<TIMUserProfile> profiles = new ArrayList<>();
        for (String id : identifiers) {
            TIMUserProfile profile = queryUserProfile(id);
            if (profile != null) {
                profiles.add(profile);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(profiles));
    }

    /** The profile of a user this IM knows, or null. */
    public TIMUserProfile queryUserProfile(String identifier) {
        if (identifier == null || !IMStore.knowsUser(identifier)) {
            return null;
        }
        return new TIMUserProfile(identifier, IMStore.customInfo(identifier));
    }
}
