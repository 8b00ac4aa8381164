/*
 * Finishes a history load on the main thread: prepends the visible page to the cache, resends
 * messages left at status 1, clears loading and reports the cache to the caller.
 */
package com.telroren.pimenton.im.chat.chatsingle.c2c.Code;

import com.telroren.pimenton.im.conversation.MessageInfo;

import java.util.List;

class HistoryDispatch implements Runnable {
    final HistoryTask historyTask;
    final List filtered;
    final List msgInfos;

    HistoryDispatch(final HistoryTask historyTask, final List filtered, final List msgInfos) {
        this.historyTask = historyTask;
        this.filtered = filtered;
        this.msgInfos = msgInfos;
    }

    @Override
    public void run() {
        historyTask.chatManager.messageCache.addMessages(filtered, true);

        // Messages still marked as sending are sent again.
        for (int i = 0; i < msgInfos.size(); i++) {
            MessageInfo info = (MessageInfo) msgInfos.get(i);
            if (info.getStatus() == 1) {
                historyTask.chatManager.sendMessage(info, true, null);
            }
        }

        // Cleared before the callback so the caller can request the next page from inside
        // onSuccess without being dropped.
        historyTask.chatManager.loading = false;
        historyTask.callBack.onSuccess(historyTask.chatManager.messageCache, 0L, false);
    }
}
