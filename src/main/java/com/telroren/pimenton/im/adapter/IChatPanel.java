/*
 * Operations a chat screen performs on its panel: extra pop-menu actions passed with an isAdd
 * flag, adapter and list-event hookup, redraw and the start of message handling.
 */
package com.telroren.pimenton.im.adapter;

import com.telroren.pimenton.im.widget.ChatListEvent;
import com.telroren.pimenton.oldlib.imcommon.common.component.action.PopMenuAction;

import java.util.List;

/**
 * A chat screen's panel: the message list with its adapter and the input below it.
 */
public interface IChatPanel {

    void setExtraMenuActions(List<PopMenuAction> extraMenuActions, boolean isAdd);

    void refreshAdapter();

    void initMsgHandler();

    void setChatAdapter(IChatAdapter adapter);

    void setChatListEvent(ChatListEvent event);
}
