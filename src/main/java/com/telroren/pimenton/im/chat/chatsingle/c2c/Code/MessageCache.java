/*
 * Holds the message list a chat adapter reads and reports each change through
 * onDataSourceChanged(op, data), where data is a count for inserts and an index for removals and
 * updates. Lookups go by message id, and append skips an exact duplicate of id, time and content.
 * With no adapter set, the list still changes but no one is notified.
 */
package com.telroren.pimenton.im.chat.chatsingle.c2c.Code;

import android.text.TextUtils;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.im.adapter.ChatDataProvider;
import com.telroren.pimenton.im.adapter.IChatAdapter;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.userinfo.api.IUserModule;

import java.util.ArrayList;
import java.util.List;

public class MessageCache implements ChatDataProvider {
    private IChatAdapter adapter;
    private final ArrayList<MessageInfo> messages = new ArrayList<>();

    public MessageCache() {
    }

    private void notifyAdapter(int op, int data) {
        IChatAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.onDataSourceChanged(op, data);
        }
    }

    /**
     * Scans from the newest end; a match needs the same id, msgTime and content string, so an
     * entry with a reused id but new content is not a duplicate.
     */
    private boolean containsMessage(MessageInfo messageInfo) {
        if (messageInfo != null) {
            String id = messageInfo.getId();
            for (int i = this.messages.size() - 1; i >= 0; i--) {
                if (this.messages.get(i).getId().equals(id)) {
                    if (this.messages.get(i).getMsgTime() == messageInfo.getMsgTime() &&
                            TextUtils.equals(this.messages.get(i).getContent().toString(), messageInfo.getContent().toString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * head=true inserts the whole list at index 0 keeping its order (op 2), otherwise it goes at
     * the end (op 3); the count is reported either way, even 0 for an empty list, and no duplicate
     * check runs.
     */
    @Override
    public boolean addMessages(List<MessageInfo> msgInfos, boolean head) {
        boolean ok;
        if (head) {
            ok = this.messages.addAll(0, msgInfos);
            notifyAdapter(2, msgInfos.size());
        } else {
            ok = this.messages.addAll(msgInfos);
            notifyAdapter(3, msgInfos.size());
        }

        return ok;
    }

    public IChatAdapter getAdapter() {
        return adapter;
    }

    public void clear() {
        this.messages.clear();
        this.notifyAdapter(1, 0);
    }

    /**
     * Removes only the first entry with that id and reports its index with op 5; an unknown id
     * changes nothing.
     */
    public void removeById(String id) {
        for (int i = 0; i < this.messages.size(); i++) {
            if (TextUtils.equals(this.messages.get(i).getId(), id)) {
                this.messages.remove(i);
                this.notifyAdapter(5, i);
                return;
            }
        }

    }

    /**
     * The first match by id is removed (op 5) and messageInfo is then appended at the end; if no
     * entry matched, nothing is added and false is returned.
     */
    public boolean reAdd(MessageInfo messageInfo) {
        boolean hasMessage = false;

        for (int i = 0; i < this.messages.size(); i++) {
            if (this.messages.get(i).getId().equals(messageInfo.getId())) {
                this.messages.remove(i);
                this.notifyAdapter(5, i);
                hasMessage = true;
                break;
            }
        }

        if (!hasMessage) {
            return false;
        }

        return this.append(messageInfo);
    }

    /**
     * Replaces the first entry with the same id by msgInfo and reports op 4 with its index;
     * returns false and adds nothing when no id matches.
     */
    public boolean updateMessage(MessageInfo msgInfo) {

        for (int i = 0; i < this.messages.size(); i++) {
            if (TextUtils.equals(this.messages.get(i).getId(), msgInfo.getId())) {
                this.messages.set(i, msgInfo);
                this.notifyAdapter(4, i);
                return true;
            }
        }

        return false;
    }

    @Override
    public void setAdapter(IChatAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * null adds nothing and only notifies op 1, as clear() does; a duplicate returns true with no
     * notification.
     */
    public boolean append(MessageInfo messageInfo) {
        if (messageInfo == null) {
            notifyAdapter(1, 0);
            return true;
        }

        if (containsMessage(messageInfo)) {
            return true;
        }
        boolean ok = messages.add(messageInfo);
        notifyAdapter(3, 1);
        return ok;
    }

    // A revoke by someone else does not touch the current user's own messages unless it was active.
    public boolean markInvoked(String msgId, boolean active) {

        for (int i = 0; i < this.messages.size(); i++) {
            MessageInfo messageInfo = this.messages.get(i);
            if (TextUtils.equals(messageInfo.getId(), msgId)) {
                // Type and status both become 275 on the matched entry; true is returned once the
                // id is found, even when the entry is left as is.
                if (active || !TextUtils.equals(messageInfo.getFromUser(), ServiceCenter.getService(IUserModule.class).getUserId())) {
                    messageInfo.setMsgType(275);
                    messageInfo.setStatus(275);
                    this.notifyAdapter(4, i);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list, not a copy, so readers see later changes.
     */
    @Override
    public List<MessageInfo> getDataSource() {
        return messages;
    }
}
