/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served here / needs its servers): an
 * in-process IM. Messages, conversations and groups live in IMStore for every user of this process;
 * written from the callers in the app, only the members they use.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The "server" of the in-process IM: one box per user (one-to-one messages and conversations),
 * group members, user profiles, and the listeners of the app. Only one user is logged in at a time;
 * what reaches a user who is not logged in waits in the box and is delivered at that user's log-in,
 * as a real IM delivers offline messages. Callbacks and listeners run on the main thread.
 */
public final class IMStore {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_REVOKE_TIME_LIMIT = 20016;
    static final int ERR_NOT_FOUND = 6012;
    static final long REVOKE_LIMIT_SECONDS = 120;

    private static final class Conversation {
        final String peer;
        int unread;
        V2TIMMessage last;

        Conversation(String peer) {
            this.peer = peer;
        }
    }

    private static final class Box {
        final Map<String, List<V2TIMMessage>> history = new HashMap<>();
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final List<V2TIMMessage> pending = new ArrayList<>();
        final HashMap<String, byte[]> customInfo = new HashMap<>();
    }

    private static final Map<String, Box> boxes = new HashMap<>();
    private static final Map<String, Set<String>> groups = new HashMap<>();
    static final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    static V2TIMConversationListener conversationListener;
    private static String loginUser;
    private static long seq;
    private static final Handler main = new Handler(Looper.getMainLooper());

    private IMStore() {
    }

    static void post(Runnable r) {
        main.post(r);
    }

    static synchronized String loginUser() {
        return loginUser;
    }

    private static Box box(String user) {
        Box box = boxes.get(user);
        if (box == null) {
            box = new Box();
            boxes.put(user, box);
        }
        return box;
    }

    public static synchronized boolean knowsUser(String user) {
        return boxes.containsKey(user);
    }

    public static synchronized HashMap<String, byte[]> customInfo(String user) {
        return box(user).customInfo;
    }

    static synchronized void login(String user) {
        loginUser = user;
        Box box = box(user);
        final List<V2TIMMessage> arrived = new ArrayList<>(box.pending);
        box.pending.clear();
        final List<V2TIMConversation> changed = new ArrayList<>();
        for (V2TIMMessage msg : arrived) {
            if (msg.userID != null && !msg.userID.isEmpty()) {
                changed.add(snapshot(box.conversations.get(msg.userID)));
            }
        }
        if (!arrived.isEmpty()) {
            post(() -> {
                for (V2TIMMessage msg : arrived) {
                    for (V2TIMAdvancedMsgListener l : msgListeners) {
                        l.onRecvNewMessage(msg);
                    }
                }
                if (conversationListener != null && !changed.isEmpty()) {
                    conversationListener.onConversationChanged(changed);
                }
            });
        }
    }

    static synchronized void logout() {
        loginUser = null;
    }

    /**
     * The user logs in on another device: if that user is logged in here, this one is logged out
     * and the SDK listeners are told.
     */
    public static synchronized void loginElsewhere(String user) {
        if (user == null || !user.equals(loginUser)) {
            return;
        }
        loginUser = null;
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onKickedOffline();
            }
        });
    }

    private static V2TIMConversation snapshot(Conversation c) {
        return new V2TIMConversation("c2c_" + c.peer, V2TIMConversation.V2TIM_C2C, c.peer, "", c.peer, "",
                c.unread, c.last, Collections.emptyList());
    }

    private static String nextMsgID(String sender) {
        seq++;
        return sender + "-" + System.currentTimeMillis() + "-" + seq;
    }

    /** Returns the message id, or null with onError called when nobody is logged in or not a member. */
    static synchronized String send(final V2TIMMessage msg, String receiver, String groupID,
                                    final V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        boolean isGroup = groupID != null && !groupID.isEmpty();
        if (isGroup && (!groups.containsKey(groupID) || !groups.get(groupID).contains(loginUser))) {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return null;
        }
        msg.msgID = nextMsgID(loginUser);
        msg.sender = loginUser;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.random = (int) (seq & 0x7fffffff);
        msg.self = true;
        msg.read = true;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        // Group messages are only handed to the other members and are never stored in any box, so
        // no group conversation or group history exists here, while the IM SDK keeps both for
        // group chats.
        if (isGroup) {
            msg.groupID = groupID;
            msg.userID = "";
            for (String member : groups.get(groupID)) {
                if (!member.equals(loginUser)) {
                    deliver(member, msg.copyFor(member), null);
                }
            }
        } else {
            msg.groupID = "";
            msg.userID = receiver;
            final boolean created = !box(loginUser).conversations.containsKey(receiver);
            final Conversation own = store(box(loginUser), receiver, msg);
            final V2TIMConversation ownSnapshot = snapshot(own);
            post(() -> notifyConversation(created, ownSnapshot));
            if (!receiver.equals(loginUser)) {
                V2TIMMessage copy = msg.copyFor(receiver);
                Box peerBox = box(receiver);
                boolean peerCreated = !peerBox.conversations.containsKey(loginUser);
                Conversation peerConv = store(peerBox, loginUser, copy);
                peerConv.unread++;
                deliver(receiver, copy, peerCreated ? null : peerConv);
                if (peerCreated && receiver.equals(loginUser)) {
                    final V2TIMConversation s = snapshot(peerConv);
                    post(() -> notifyConversation(true, s));
                }
            }
        }
        if (callback != null) {
            post(() -> callback.onSuccess(msg));
        }
        return msg.msgID;
    }

    /**
     * A text that the app's server posts to a group in a member's name (the server-side send of the
     * IM service): every member receives it, the sender too.
     */
    public static synchronized void postGroupText(String groupID, String sender, String text) {
        Set<String> members = groups.get(groupID);
        if (members == null) {
            return;
        }
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        msg.msgID = nextMsgID(sender);
        msg.sender = sender;
        msg.groupID = groupID;
        msg.userID = "";
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.random = (int) (seq & 0x7fffffff);
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        for (String member : members) {
            deliver(member, msg.copyFor(member), null);
        }
    }

    /**
     * A custom message (a room message's JSON) that the app's server posts to a group in a member's
     * name: every member receives it, the sender too.
     */
    public static synchronized void postGroupCustom(String groupID, String sender, byte[] data) {
        Set<String> members = groups.get(groupID);
        if (members == null) {
            return;
        }
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data);
        msg.msgID = nextMsgID(sender);
        msg.sender = sender;
        msg.groupID = groupID;
        msg.userID = "";
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.random = (int) (seq & 0x7fffffff);
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        for (String member : members) {
            deliver(member, msg.copyFor(member), null);
        }
    }

    private static void notifyConversation(boolean created, V2TIMConversation conversation) {
        if (conversationListener == null) {
            return;
        }
        List<V2TIMConversation> list = new ArrayList<>();
        list.add(conversation);
        if (created) {
            conversationListener.onNewConversation(list);
        } else {
            conversationListener.onConversationChanged(list);
        }
    }

    private static Conversation store(Box box, String peer, V2TIMMessage msg) {
        List<V2TIMMessage> list = box.history.get(peer);
        if (list == null) {
            list = new ArrayList<>();
            box.history.put(peer, list);
        }
        list.add(msg);
        Conversation c = box.conversations.get(peer);
        if (c == null) {
            c = new Conversation(peer);
            box.conversations.put(peer, c);
        }
        c.last = msg;
        return c;
    }

    private static void deliver(String user, final V2TIMMessage copy, Conversation changed) {
        if (user.equals(loginUser)) {
            final V2TIMConversation s = changed == null ? null : snapshot(changed);
            post(() -> {
                for (V2TIMAdvancedMsgListener l : msgListeners) {
                    l.onRecvNewMessage(copy);
                }
                if (s != null) {
                    notifyConversation(false, s);
                }
            });
        } else {
            box(user).pending.add(copy);
        }
    }

    static synchronized void insertC2C(V2TIMMessage msg, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg.msgID == null) {
            msg.msgID = nextMsgID(sender);
        }
        msg.userID = userID;
        msg.groupID = "";
        msg.sender = sender;
        msg.self = loginUser.equals(sender);
        msg.read = true;
        if (msg.timestamp == 0) {
            msg.timestamp = System.currentTimeMillis() / 1000;
        }
        store(box(loginUser), userID, msg);
        if (callback != null) {
            post(() -> callback.onSuccess(msg));
        }
    }

    /** Messages with the peer older than lastMsg (or the newest), newest first, at most count. */
    static synchronized void history(String peer, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> list = box(loginUser).history.get(peer);
        final List<V2TIMMessage> page = new ArrayList<>();
        if (list != null) {
            int end = list.size();
            if (lastMsg != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).msgID.equals(lastMsg.msgID)) {
                        end = i;
                        break;
                    }
                }
            }
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(list.get(i));
            }
        }
        post(() -> callback.onSuccess(page));
    }

    static synchronized void markRead(String peer, V2TIMCallback callback) {
        if (loginUser == null) {
            failPlain(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Box box = box(loginUser);
        Conversation c = box.conversations.get(peer);
        List<V2TIMMessage> mine = box.history.get(peer);
        if (mine != null) {
            for (V2TIMMessage m : mine) {
                m.read = true;
            }
        }
        // The sender's copies get peerRead without any listener being told, while in the IM SDK
        // the sender hears of it through onRecvC2CReadReceipt.
        List<V2TIMMessage> theirs = box(peer).history.get(loginUser);
        if (theirs != null) {
            for (V2TIMMessage m : theirs) {
                if (m.self) {
                    m.peerRead = true;
                }
            }
        }
        if (c != null && c.unread != 0) {
            c.unread = 0;
            final V2TIMConversation s = snapshot(c);
            post(() -> notifyConversation(false, s));
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static synchronized void revoke(V2TIMMessage msg, V2TIMCallback callback) {
        if (loginUser == null || msg == null || !loginUser.equals(msg.sender)) {
            failPlain(callback, ERR_NOT_FOUND, "no such message of the logged-in user");
            return;
        }
        if (System.currentTimeMillis() / 1000 - msg.timestamp > REVOKE_LIMIT_SECONDS) {
            failPlain(callback, ERR_REVOKE_TIME_LIMIT, "revoke time limit exceeded");
            return;
        }
        // Only the status of the stored copies changes and no listener is told, while the IM SDK
        // reports a revoke to the receivers through onRecvMessageRevoked.
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        final String msgID = msg.msgID;
        List<String> receivers = new ArrayList<>();
        if (msg.groupID != null && !msg.groupID.isEmpty()) {
            Set<String> members = groups.get(msg.groupID);
            if (members != null) {
                receivers.addAll(members);
            }
        } else {
            receivers.add(msg.userID);
        }
        for (String receiver : receivers) {
            List<V2TIMMessage> list = box(receiver).history.get(loginUser);
            if (list != null) {
                for (V2TIMMessage m : list) {
                    if (m.msgID.equals(msgID)) {
                        m.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                    }
                }
            }
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static synchronized void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        if (loginUser == null) {
            failPlain(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Box box = box(loginUser);
        for (V2TIMMessage msg : messages) {
            List<V2TIMMessage> list = box.history.get(msg.userID);
            if (list == null) {
                continue;
            }
            for (Iterator<V2TIMMessage> it = list.iterator(); it.hasNext(); ) {
                if (it.next().msgID.equals(msg.msgID)) {
                    it.remove();
                }
            }
            Conversation c = box.conversations.get(msg.userID);
            if (c != null) {
                c.last = list.isEmpty() ? null : list.get(list.size() - 1);
            }
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static synchronized void conversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<Conversation> all = new ArrayList<>(box(loginUser).conversations.values());
        Collections.sort(all, (a, b) -> Long.compare(b.last == null ? 0 : b.last.timestamp, a.last == null ? 0 : a.last.timestamp));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        List<V2TIMConversation> page = new ArrayList<>();
        for (Conversation c : all.subList(from, to)) {
            page.add(snapshot(c));
        }
        final V2TIMConversationResult result = new V2TIMConversationResult(page, to, to >= all.size());
        post(() -> callback.onSuccess(result));
    }

    static synchronized void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (loginUser == null) {
            failPlain(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String peer = conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
        Box box = box(loginUser);
        box.conversations.remove(peer);
        box.history.remove(peer);
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    /**
     * A group id that nobody has joined yet is created here with this user as its first member,
     * while the IM SDK's joinGroup fails for a group that does not exist.
     */
    static synchronized void joinGroup(String groupID, V2TIMCallback callback) {
        if (loginUser == null) {
            failPlain(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Set<String> members = groups.get(groupID);
        if (members == null) {
            members = new LinkedHashSet<>();
            groups.put(groupID, members);
        }
        members.add(loginUser);
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static synchronized void quitGroup(String groupID, V2TIMCallback callback) {
        Set<String> members = groups.get(groupID);
        if (loginUser == null || members == null || !members.remove(loginUser)) {
            failPlain(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    /** The members of a group in joining order, or null for a group nobody joined. */
    public static synchronized List<String> groupMembers(String groupID) {
        Set<String> members = groups.get(groupID);
        return members == null ? null : new ArrayList<>(members);
    }

    private static <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    private static void failPlain(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
