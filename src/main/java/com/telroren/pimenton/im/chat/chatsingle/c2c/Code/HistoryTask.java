/*
 * Runs on the io scheduler, queued by processHistory, and keeps the chat manager and callback so
 * the main-thread step can reach the cache, the loading flag and the caller.
 */
package com.telroren.pimenton.im.chat.chatsingle.c2c.Code;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.telroren.pimenton.im.conversation.MessageBuilder;
import com.telroren.pimenton.im.conversation.MessageInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Builds MessageInfo objects from the reversed history page and filters them, then passes both
 * lists to HistoryDispatch through AndroidSchedulers.mainThread().scheduleDirect.
 */
class HistoryTask implements Runnable {
    final C2CChatManager chatManager;
    final ArrayList messages;
    final IUIKitCallBack callBack;

    HistoryTask(final C2CChatManager chatManager, final ArrayList messages, final IUIKitCallBack callBack) {
        this.chatManager = chatManager;
        this.messages = messages;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        List<MessageInfo> msgInfos = MessageBuilder.buildMessageInfoList(messages, false);
        List<MessageInfo> filtered = chatManager.filterVisible(msgInfos);
        // Both lists go on: the filtered one for display, the full one so messages still at status
        // 1 are resent even when filtered out.
        AndroidSchedulers.mainThread().scheduleDirect(new HistoryDispatch(this, filtered, msgInfos));
    }
}
