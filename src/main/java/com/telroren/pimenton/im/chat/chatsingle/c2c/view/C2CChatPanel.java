/*
 * Connects a ChatPanel's list and input to one peer's messages through a C2CChatManager.
 * setBaseChatId creates the manager and loads the newest page. Every page load replies through
 * pageLoaded, which hands a ChatDataProvider to the panel only when it differs from the current
 * one, and scrolls down after a refresh. loadMoreMessages asks for the page older than the first
 * shown message, and sendMessage passes input messages to the manager. onExit unregisters the
 * manager's listener and also runs before a peer is replaced.
 */
package com.telroren.pimenton.im.chat.chatsingle.c2c.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.telroren.pimenton.im.adapter.ChatDataProvider;
import com.telroren.pimenton.im.chat.base.ChatPanel;
import com.telroren.pimenton.im.chat.chatsingle.c2c.ChatAdapter;
import com.telroren.pimenton.im.chat.chatsingle.c2c.Code.C2CChatManager;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldbean.UserRelationVO;
import com.telroren.wtp.log.Logger;

import java.util.List;

/**
 * The one-to-one chat panel: the peer's history and new messages through C2CChatManager, sending
 * what the input below hands over.
 */
public class C2CChatPanel extends ChatPanel {

    private static final String TAG = "C2CChatPanel";

    private C2CChatManager chatManager;
    private String peerId;

    public C2CChatPanel(Context context) {
        super(context);
    }

    public C2CChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the list and the input to this chat; the peer comes with setBaseChatId. */
    public void setChatInfo(UserRelationVO relation, boolean isGroup, String selfUserId, boolean isDialog) {
        // The adapter is created only once, so calling setChatInfo again keeps the rows already
        // shown.
        if (chatAdapter == null) {
            setChatAdapter(new ChatAdapter());
        }
        initMsgHandler();
        flushPendingMessages();
    }

    /** The peer of the chat; a new peer gets its own chat manager and its newest messages. */
    public void setBaseChatId(String chatId) {
        // A null id or the current peer changes nothing, so repeated calls neither reload nor
        // register a second time.
        if (chatId == null || chatId.equals(peerId)) {
            return;
        }
        // The old manager's listener is removed before the manager is replaced, so the old peer's
        // messages stop arriving.
        onExit();
        peerId = chatId;
        chatManager = new C2CChatManager(chatId);
        chatManager.registerListener();
        refreshChat();
    }

    /** Loads the newest page of the chat again. */
    public void refreshChat() {
        if (chatManager != null) {
            // A null anchor asks for the newest page, and true scrolls to the bottom once it is
            // loaded.
            chatManager.loadChatMessages(null, pageLoaded(true));
        }
    }

    @Override
    public void loadMoreMessages() {
        // A loaded page is needed, because with no messages shown there is no anchor and nothing
        // is requested.
        if (chatManager != null && currentProvider != null && !currentProvider.getDataSource().isEmpty()) {
            List<MessageInfo> shown = currentProvider.getDataSource();
            // The first shown message anchors the request for the page before it. Nothing scrolls,
            // so the reader keeps their place.
            chatManager.loadChatMessages(shown.get(0), pageLoaded(false));
        }
    }

    /**
     * The provider last given to the panel. It is compared by identity, so a reply carrying the
     * same provider does not reset the adapter.
     */
    private ChatDataProvider currentProvider;

    private IUIKitCallBack pageLoaded(boolean toBottom) {
        return new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data, long extra, boolean finished) {
                // Data that is not a ChatDataProvider is ignored, but the scroll below still runs.
                if (data instanceof ChatDataProvider && data != currentProvider) {
                    currentProvider = (ChatDataProvider) data;
                    setDataProvider(currentProvider);
                }
                if (toBottom && chatAdapter != null) {
                    scrollToBottom();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Logger.error(TAG, "load messages failed, code=%d, desc=%s", errCode, errMsg);
            }
        };
    }

    @Override
    public void sendMessage(MessageInfo info) {
        // Before setBaseChatId there is no manager, and input messages are dropped.
        if (chatManager == null) {
            return;
        }
        // The false is passed to the manager as given. On success the list scrolls down again.
        chatManager.sendMessage(info, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data, long extra, boolean finished) {
                scrollToBottom();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Logger.error(TAG, "send failed, code=%d, desc=%s", errCode, errMsg);
            }
        });
        // Also scrolls right away, without waiting for the callback.
        scrollToBottom();
    }

    public void setSendImageEnable(boolean enable) {
        bottomInputGroup.setSendImageEnable(enable);
    }

    public void showItemPopMenu(int position, MessageInfo messageInfo, View view) {
        showPopupMenu(position, messageInfo, view);
    }

    /** Leaving the chat: new messages of this peer no longer reach the panel. */
    public void onExit() {
        if (chatManager != null) {
            chatManager.unregisterListener();
        }
    }
}
