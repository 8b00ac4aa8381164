/*
 * Base for objects that receive new chat messages from the event bus. A flag guards register and
 * unregister, so repeated calls do nothing. Each new message arrives on the main thread and passes
 * through acceptsMessage before it reaches onMessageReceived.
 */
package com.telroren.pimenton.channel.core.message;

import com.telroren.pimenton.channel.core.event.GiftEvents;
import com.telroren.pimenton.channel.core.event.MessageEvents;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class EventTransmitter {
    public static final String TAG = "AbsTransmitter";
    private boolean registered = false;

    public void register() {
        if (!registered) {
            EventBusUtils.register(this);
            registered = true;
        }
    }

    public void unregister() {
        if (registered) {
            EventBusUtils.unregister(this);
            registered = false;
        }
    }

    /**
     * Connection events are received but ignored here.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onNetworkEvent(GiftEvents.ConnectionEvent event) {

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessageEvent(MessageEvents.NewMessageEvent event) {
        if (acceptsMessage(event.msgInfo)) {
            onMessageReceived(event.msgInfo);
        }
    }

    /**
     * @return 接收的消息是否为需要处理的消息
     */
    public abstract boolean acceptsMessage(MessageInfo message);

    /**
     * Called on the main thread, only for messages that acceptsMessage accepted.
     */
    public abstract void onMessageReceived(MessageInfo message);
}
