/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served here / needs its servers): an
 * in-process IM. Messages, conversations and groups live in IMStore for every user of this process;
 * written from the callers in the app, only the members they use.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ext.group.TIMGroupMemberInfo;
import com.tencent.imsdk.ext.group.TIMGroupMemberRoleFilter;
import com.tencent.imsdk.ext.group.TIMGroupMemberSucc;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The logged-in user's info in the group; an error when the user is not a member. */
    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        List<String> members = IMStore.groupMembers(groupId);
        if (user == null || members == null || !members.contains(user)) {
            main.post(() -> callback.onError(10007, "not a member of group " + groupId));
            return;
        }
        final TIMGroupSelfInfo info = new TIMGroupSelfInfo(user);
        main.post(() -> callback.onSuccess(info));
    }

    /** Members are not paged here: all members from nextSeq on are returned, in joining order. */
    public void getGroupMembersByFilter(String groupId, long flags, TIMGroupMemberRoleFilter filter, List<String> custom,
                                        long nextSeq, TIMValueCallBack<TIMGroupMemberSucc> callback) {
        List<String> members = IMStore.groupMembers(groupId);
        if (members == null) {
            main.post(() -> callback.onError(10010, "no group " + groupId));
            return;
        }
        // flags, filter and custom are ignored, so every member is listed with only its user id,
        // where the real SDK fills the member fields that flags select and lists only the roles
        // that filter names.
        List<TIMGroupMemberInfo> infos = new ArrayList<>();
        for (int i = (int) Math.min(nextSeq, members.size()); i < members.size(); i++) {
            infos.add(new TIMGroupMemberInfo(members.get(i)));
        }
        final TIMGroupMemberSucc succ = new TIMGroupMemberSucc(infos);
        main.post(() -> callback.onSuccess(succ));
    }
}
