/*
 * Builds the room's chat list from three sources: the self-join line added in initView, room IM
 * messages that reach onMessage, and sticky self-message events from the bus. createLine maps each
 * room message to a ChatMessage subclass by type, and null means the message shows nothing. Every
 * change, including a clear from ClearMessageEvent, goes through run. run posts a
 * MessageContainer*Action holding the shared Actions object, so all list changes are queued in
 * order on the chat list view.
 */
package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.MessageEvents;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.message.chat.ChatItemListener;
import com.telroren.pimenton.channel.core.message.chat.ChatListView;
import com.telroren.pimenton.channel.core.message.chat.ChatMessage;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.message.ChatEmojiMessage;
import com.telroren.pimenton.channel.message.ChatJoinMessageBG;
import com.telroren.pimenton.channel.message.ChatNoticeMessageBG;
import com.telroren.pimenton.channel.message.ChatSelfJoinMessageBG;
import com.telroren.pimenton.channel.message.ChatSysMessage;
import com.telroren.pimenton.channel.message.ChatTextMessage;
import com.telroren.pimenton.channel.message.ChatVcLockRoomMessage;
import com.telroren.pimenton.channel.message.ChatVcActTypeMessage;
import com.telroren.pimenton.channel.message.ChatVcMicTypeMessage;
import com.telroren.pimenton.channel.message.ChatVcPkMessage;
import com.telroren.pimenton.channel.message.ChatVcRedPacketHintMessage;
import com.telroren.pimenton.channel.message.ChatVcVipInfoMessage;
import com.telroren.pimenton.channel.message.ChatWarnNoticeMessage;
import com.telroren.pimenton.channel.message.WeddingVcMessage;
import com.telroren.pimenton.im.bean.MessageInfo1;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.functions.Function0;

/**
 * The room's public chat: my entering the room, then each room IM message that has a chat line (a
 * user entering, a user's text, the public chat switched on/off, the room locked, seat and
 * template notices, VIP, red-packet, activity, wedding, emoji and PK lines, announcements and
 * warnings) and the echo of my own sent text become lines of the chat list.
 */
public class MessageContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {

    /**
     * Set in initView; run and Actions both use it, so nothing may be run before initView.
     */
    private ChatListView chatListView;
    /**
     * One instance, handed to each posted action so that the action reaches this container's chat
     * list.
     */
    private final Actions actions = new Actions();

    public MessageContainer(View rootView, LifecycleOwner lifecycleOwner) {
        super(rootView, lifecycleOwner);
    }

    @Override
    protected int getLayoutId() {
        return R.id.cl_msg_layout;
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected void initView() {
        chatListView = contentView.findViewById(R.id.chat_list_view);
        // Only a tap on a name does anything; ChatItemHandler leaves the other callbacks empty.
        chatListView.setChatItemClickListener(new ChatItemHandler());
        // The first line: I entered the room.
        MessageInfo1 self = new MessageInfo1();
        // Marked as my own message; only the nickname is filled in, from the user module, and the
        // rest of the info keeps its defaults.
        self.setSelf(true);
        self.setFromNickName(ServiceCenter.getService(IUserModule.class).getUserName());
        // Queued like every later change, so this line is always the first one added; the second
        // constructor argument is passed as null.
        run(new MessageContainerAddAction(actions, new ChatSelfJoinMessageBG(self, null)));
    }

    @Override
    protected boolean isMessageEnabled() {
        return true;
    }

    @Override
    protected boolean onInterceptMessage(MessageInfo messageInfo) {
        // Takes only MessageInfo1; onMessage casts to that type without a check, so the two must
        // agree.
        return messageInfo instanceof MessageInfo1;
    }

    @Override
    protected void onMessage(MessageInfo messageInfo) {
        // Types with no chat line give null from createLine and are dropped.
        ChatMessage line = createLine((MessageInfo1) messageInfo);
        if (line != null) {
            run(new MessageContainerAddAction(actions, line));
        }
    }

    /**
     * My own text, shown at once when the server says it is visible to me (MsgInputViewModel).
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSelfMessage(MessageEvents.TimedMessageEvent event) {
        // Taken once: a room entered later must not show it again.
        EventBus.getDefault().removeStickyEvent(event);
        // Other message kinds in the event add nothing, but the event has still been removed
        // above.
        if (event.message instanceof MessageInfo1) {
            run(new MessageContainerAddAction(actions, new ChatTextMessage((MessageInfo1) event.message)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearMessages(MessageEvents.ClearMessageEvent event) {
        // Uses the same post queue as additions, so lines queued before the clear are added first
        // and then cleared with the rest.
        run(new MessageContainerClearAction(actions));
    }

    /**
     * The line of a room message, or null when it has none.
     */
    private ChatMessage createLine(MessageInfo1 info) {
        // A null bean means a plain IM message keyed by getMsgType; otherwise the bean's vcType
        // alone decides the line.
        VoiceRoomMsgInfoBean bean = info.getVoiceRoomMsgInfoBean();
        if (bean == null) {
            switch (info.getMsgType()) {
                case MessageInfo.MSG_TYPE_0x00:
                    // The same line class that onSelfMessage uses for my own echoed text.
                    return new ChatTextMessage(info);
                case MessageInfo.MSG_TYPE_0x2019: // room announcement
                case MessageInfo.MSG_TYPE_0x2270: // announcement text
                case MessageInfo.MSG_TYPE_0x2320: // platform announcement
                    return new ChatNoticeMessageBG(info);
                case MessageInfo.MSG_TYPE_0x3080: // a warning notice
                    return new ChatWarnNoticeMessage(info);
                default:
                    // Any other type without a bean has no line.
                    return null;
            }
        }
        // For example, vcType 41 and vcType 42 both give a VIP line. An unlisted value such as 200
        // falls to default and returns null.
        switch (bean.getVcType()) {
            case 7: // a user entered the room; others may welcome them
                String myUid = ServiceCenter.getService(IUserModule.class).getUserId();
                // The flag is true when someone else entered and false for my own entry, compared
                // as uid strings. TextUtils.equals treats two nulls as equal, so a null uid on
                // both sides counts as mine.
                return new ChatJoinMessageBG(info, !TextUtils.equals(bean.getFromUid(), myUid));
            case 173: // public chat switched on or off
            case 177: // a system line from the server
                return new ChatSysMessage(info);
            case 51: // room locked or unlocked
                return new ChatVcLockRoomMessage(info);
            case 19: // love values switched
            case 23: // a user put on a seat by another
            case 32: // seats cleared
            case 33: // room template changed
            case 55: // the way to take a seat changed
            case 80: // sweet values cleared
                return new ChatVcMicTypeMessage(info);
            case 41: // a user became a VIP
            case 42: // a VIP entered
                return new ChatVcVipInfoMessage(info);
            case 47: // a red packet
                return new ChatVcRedPacketHintMessage(info);
            case 53: // activity lines
            case 69: // a level upgrade
            case 73:
            case 83:
            case 90:
            case 112: // an auction settled
            case 118: // room background changed
                return new ChatVcActTypeMessage(info);
            case 63: // wedding lines
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
                return new WeddingVcMessage(info);
            case 94: // an emoji sent in the room
                return new ChatEmojiMessage(info);
            case 114: // a PK stage
                return new ChatVcPkMessage(info);
            default:
                return null;
        }
    }

    /**
     * Changes the list after the current layout pass, never during one.
     */
    private void run(Function0<?> action) {
        // The Function0 is adapted to a Runnable and its return value is dropped. The posts run
        // later, in the order they were made.
        chatListView.post(action::invoke);
    }

    /**
     * The changes of the chat list, run by the MessageContainer*Action objects.
     */
    public class Actions {

        public void addMessage(ChatMessage message) {
            // Touches chatListView directly; callers reach it only through actions posted by run.
            chatListView.addItem(message);
        }

        public void removeMessage(ChatMessage message) {
            // Matches by identity rather than equals, so only that exact ChatMessage object is
            // removed and an equal copy stays.
            chatListView.removeItems(item -> item == message);
        }

        public void clearMessages() {
            chatListView.clear();
        }
    }

    /** A tap on a line's user name opens that user's card. */
    private class ChatItemHandler implements ChatItemListener {

        @Override
        public void onNameClick(String uid, String userName) {
            // Opens the card for the tapped uid and name in this container's activity.
            ServiceCenter.getService(ILiveModuleService.class).showUserCard(getActivity(), uid, userName);
        }

        /**
         * This and the callbacks below are empty, so those taps and long presses do nothing in
         * this list.
         */
        @Override
        public void onUserInfoClick(VoiceRoomMcInfoBean voiceChatterInfo) {
        }

        @Override
        public void onAvatarClick() {
        }

        @Override
        public void onRetryClick() {
        }

        @Override
        public void onJoinMessageClick(String uid, ChatMessage<?> data) {
        }

        @Override
        public void onItemLongClick() {
        }

        @Override
        public void onMessageClick(String id, ChatMessage<?> data) {
        }

        @Override
        public void onContentClick() {
        }

        @Override
        public void onRoomClick(String roomId) {
        }

        @Override
        public void onSystemMessage(long timestamp, @Nullable CharSequence linkUrl, @Nullable CharSequence roomId,
                                    int cardType, int roomType, int gameType) {
        }
    }
}
