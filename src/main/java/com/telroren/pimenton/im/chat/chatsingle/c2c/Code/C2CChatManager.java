/*
 * Drives one peer's chat: history pages are fetched from the IM SDK, built into MessageInfo
 * objects on the io scheduler, filtered, and prepended to the MessageCache on the main thread by
 * HistoryTask and HistoryDispatch. Incoming messages arrive through onNewMessage once
 * registerListener has added this instance to the login service, and only visible ones from peerId
 * reach the cache. Sent messages are added with status 1 right after the SDK call, then replaced
 * in place when the send callback reports success or failure. The loading and hasMore flags,
 * shared with HistoryDispatch, keep one history request in flight and stop paging after a short
 * page.
 */
package com.telroren.pimenton.im.chat.chatsingle.c2c.Code;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.im.NotificationHelper;
import com.telroren.pimenton.im.conversation.MessageBuilder;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.im.session.ConversationManager;
import com.telroren.pimenton.oldbean.skillorders.SkillOrders;
import com.telroren.pimenton.oldlib.imcommon.bean.OfflineMessageBean;
import com.telroren.pimenton.oldlib.imcommon.bean.OfflineMessageContainerBean;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.transmit.api.IMEventListener;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.utils.json.JsonUtils;
import com.telroren.wtp.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Loads, sends and revokes the messages of a one-to-one chat and keeps them in a {@link MessageCache}.
 */
public class C2CChatManager extends IMEventListener {


    /**
     * Cleared by processHistory when a page comes back shorter than 30; being private, only this
     * class writes it, and nothing here sets it back to true, so a manager stops paging for good
     * once it is false.
     */
    private boolean hasMore = true;
    /**
     * Package-private so HistoryDispatch can prepend pages and resend into it; created once in the
     * constructor.
     */
    MessageCache messageCache;
    /**
     * Set at the start of loadChatMessages and cleared on SDK error, in the no-more branch, or by
     * HistoryDispatch once the page is in the cache; while it is true, further loadChatMessages
     * calls return without calling their callback.
     */
    boolean loading = false;
    private String peerId;
    private static final int REVOKE_TIMEOUT_CODE = 6223;
    private static final String TAG = "C2CChatManager";
    private static final int PAGE_SIZE = 30;


    public C2CChatManager(String peerId) {
        this.peerId = peerId;
        messageCache = new MessageCache();
    }

    // Only these message types are shown in the chat list; skill order tips depend on the order state.
    private boolean isVisibleMessage(MessageInfo msgInfo) {
        // Any type in this list is visible outright; any other type is visible only when it is
        // 5521, not from user "-1", and its extra is a SkillOrder that isVisibleSkillOrder
        // accepts, e.g. type 5521 from "-1" gives false without the extra being read, since &&
        // short-circuits.
        if (msgInfo.getMsgType() != 0
                && msgInfo.getMsgType() != 32
                && msgInfo.getMsgType() != 48
                && msgInfo.getMsgType() != 4112
                && msgInfo.getMsgType() != 4128
                && msgInfo.getMsgType() != 4144
                && msgInfo.getMsgType() != 4176
                && msgInfo.getMsgType() != 4192
                && msgInfo.getMsgType() != 4208
                && msgInfo.getMsgType() != 4224
                && msgInfo.getMsgType() != 4880
                && msgInfo.getMsgType() != 4240
                && msgInfo.getMsgType() != 4352
                && msgInfo.getMsgType() != 5632
                && msgInfo.getMsgType() != 5664
                && msgInfo.getMsgType() != 4896
                && msgInfo.getMsgType() != 5136
                && msgInfo.getMsgType() != 5152
                && msgInfo.getMsgType() != 5392
                && msgInfo.getMsgType() != 5168
                && msgInfo.getMsgType() != 5184
                && msgInfo.getMsgType() != 5216
                && msgInfo.getMsgType() != 5440
                && msgInfo.getMsgType() != 5408
                && msgInfo.getMsgType() != 5424
                && msgInfo.getMsgType() != 5488
                && msgInfo.getMsgType() != 5472
                && msgInfo.getMsgType() != 5456
                && msgInfo.getMsgType() != 5504
                && msgInfo.getMsgType() != 112
                && msgInfo.getMsgType() != 80
                && msgInfo.getMsgType() != 4864
                && msgInfo.getMsgType() != 4928
                && msgInfo.getMsgType() != 256) {
            return msgInfo.getMsgType() == 5521
                    && !TextUtils.equals(msgInfo.getFromUser(), "-1")
                    && isVisibleSkillOrder((SkillOrders.SkillOrder) msgInfo.getExtra());
        }
        return true;
    }

    /**
     * Returns a new list of the visible messages in input order and leaves the input untouched, so
     * HistoryTask can still pass the full list on for the resend check.
     */
    final List<MessageInfo> filterVisible(List<MessageInfo> msgInfos) {
        List<MessageInfo> msgInfosToAdd = new ArrayList<>();
        Iterator<MessageInfo> iterator = msgInfos.iterator();

        while (iterator.hasNext()) {
            MessageInfo msgInfoIterate = iterator.next();
            if (isVisibleMessage(msgInfoIterate)) {
                msgInfosToAdd.add(msgInfoIterate);
            }
        }

        return msgInfosToAdd;
    }

    private boolean isVisibleSkillOrder(SkillOrders.SkillOrder skillOrder) {
        // When the current user is the order's anchor (ids compared as strings) the tip shows for
        // status 4003, or for 4004 with sub-status 5003, because && binds tighter than ||; for
        // anyone else 4001 always shows and 4004 shows with sub-status 5003 or 5001, so 4004 with
        // 5001 is hidden for the anchor but shown to the other side.
        if (TextUtils.equals(String.valueOf(skillOrder.anchor.userId), ServiceCenter.getService(IUserModule.class).getUserId())) {
            return skillOrder.orderStatus == 4003 || skillOrder.orderStatus == 4004 && skillOrder.orderSubStatus == 5003;
        } else {
            switch (skillOrder.orderStatus) {
                case 4001:
                    return true;
                case 4004:
                    return skillOrder.orderSubStatus == 5003 || skillOrder.orderSubStatus == 5001;
                default:
                    return false;
            }
        }
    }

    private void addIfVisible(MessageInfo msgInfo) {
        if (isVisibleMessage(msgInfo)) {
            this.messageCache.append(msgInfo);
        }

    }

    /**
     * The MessageInfo is built on the io scheduler and added on the main thread (scheduleDirect of
     * each). A null from buildMessageInfo drops the message.
     */
    private void dispatchNewMessage(final V2TIMMessage message) {
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                final MessageInfo messageInfo = MessageBuilder.buildMessageInfo(message);
                if (messageInfo != null) {
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            // Goes through addMessage so the peer check, visibility filter and
                            // read marking all apply.
                            C2CChatManager.this.addMessage(messageInfo);
                        }
                    });
                }

            }
        });
    }

    private void processHistory(List<V2TIMMessage> v2TIMMessages, IUIKitCallBack callBack) {
        // Every history page marks the whole conversation with the peer as read, whether or not
        // the page is later shown; a failure is only logged.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(this.peerId, new V2TIMCallback() {
            public void onError(int i, String s) {
                Logger.error("C2CChatManager", "processHistoryMsgs setReadMessage failed, code = %d, desc = %s", i, s);
            }

            public void onSuccess() {
                Logger.debug(C2CChatManager.TAG, "processHistoryMsgs setReadMessage success");
            }
        });
        // A page shorter than the 30 requested means the start of the history was reached, so the
        // next loadChatMessages takes the no-more branch; a last page of exactly 30 leaves hasMore
        // true and the following request decides.
        if (v2TIMMessages.size() < 30) {
            this.hasMore = false;
        }

        // Copied before reversing so the list the SDK handed over is not reordered; this reversed
        // order is the one HistoryDispatch prepends as a block.
        ArrayList<V2TIMMessage> messages = new ArrayList<>(v2TIMMessages);
        Collections.reverse(messages);
        // loading stays true until HistoryDispatch finishes on the main thread.
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(new HistoryTask(this, messages, callBack));
    }

    /**
     * Messages that are not removable (no SDK message to delete from local storage) stay in the cache.
     */
    public void removeMessage(MessageInfo messageInfo) {
        if (messageInfo.deleteLocalMessage()) {
            this.messageCache.removeById(messageInfo.getId());
        }
    }

    @Override
    public void onNewMessage(@NonNull V2TIMMessage v2TIMMessage) {
        // Called for incoming messages from any peer; filtering by peer happens later in
        // addMessage.
        this.dispatchNewMessage(v2TIMMessage);
    }

    public void addMessage(MessageInfo msgInfo) {
        V2TIMMessage v2TIMMessage = msgInfo.getTimMessage();
        // Messages whose user ID is empty or belongs to another peer are ignored entirely: no
        // cache change, notification or read receipt.
        if (!TextUtils.isEmpty(v2TIMMessage.getUserID()) && TextUtils.equals(this.peerId, v2TIMMessage.getUserID())) {
            final String userID = v2TIMMessage.getUserID();
            msgInfo.setRead(true);
            this.addIfVisible(msgInfo);
            // The notification is shown while the app is in the background even when addIfVisible
            // filtered the message out of the list.
            if (!NotificationHelper.isAppForeground(BaseApp.application)) {
                NotificationHelper.showNotification(BaseApp.application, msgInfo);
            }

            V2TIMManager.getMessageManager().markC2CMessageAsRead(userID, new V2TIMCallback() {
                public void onError(int i, String s) {
                    Logger.error("C2CChatManager", "addMessage() markC2CMessageAsRead failed, code=%d desc=%s", i, s);
                }

                public void onSuccess() {
                    Logger.debug(C2CChatManager.TAG, "addMessage() markC2CMessageAsRead success");
                }
            });
        }

    }

    public void registerListener() {
        ServiceCenter.getService(IIMLoginService.class).addIMEventListener(this);
    }

    /**
     * A call made while a request is in flight is dropped and its callback never runs.
     */
    public void loadChatMessages(MessageInfo lastMessage, final IUIKitCallBack callBack) {
        if (!this.loading) {
            this.loading = true;
            // With no more history, append(null) only notifies the adapter with op 1, and the
            // callback gets null data.
            if (!this.hasMore) {
                this.messageCache.append(null);
                callBack.onSuccess(null, 0L, false);
                this.loading = false;
            } else {
                V2TIMMessage lastV2Msg = null;
                // A null lastMessage starts over: the cache is cleared and the SDK is asked with
                // no anchor message; otherwise paging continues from that message's SDK object.
                if (lastMessage == null) {
                    this.messageCache.clear();
                } else {
                    lastV2Msg = lastMessage.getTimMessage();
                }

                V2TIMManager.getMessageManager().getC2CHistoryMessageList(this.peerId, PAGE_SIZE, lastV2Msg, new V2TIMValueCallback<List<V2TIMMessage>>() {
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        C2CChatManager.this.processHistory(v2TIMMessages, callBack);
                    }

                    // Only the error path resets loading here; on success HistoryDispatch does it.
                    public void onError(int i, String s) {
                        C2CChatManager.this.loading = false;
                        callBack.onError(TAG, i, s);
                        Logger.error(TAG, "loadChatMessages getC2CHistoryMessageList failed, code=%d, desc=%s", i, s);
                    }
                });
            }
        }
    }

    public void unregisterListener() {
        ServiceCenter.getService(IIMLoginService.class).removeIMEventListener(this);
    }

    public void revoke(final MessageInfo message) {
        V2TIMManager.getMessageManager().revokeMessage(message.getTimMessage(), new V2TIMCallback() {
            public void onError(int i, String s) {
                // Codes 6223 and 20016 share one toast, 20023 shows nothing, and any other code
                // shows a toast with the code and description; the cache is left untouched on
                // every error.
                if (i != REVOKE_TIMEOUT_CODE && i != 20016) {
                    if (i != 20023) {
                        ToastUtils.showShort("撤回失败:" + i + "=" + s);
                    }
                } else {
                    ToastUtils.showShort("消息发送已超过2分钟");
                }

            }

            public void onSuccess() {
                // active=true converts the entry even when the current user sent it; the
                // conversation list is then reloaded.
                C2CChatManager.this.messageCache.markInvoked(message.getId(), true);
                ConversationManager.getInstance().loadConversationList(null);
            }
        });
    }

    /**
     * Skips null messages and messages already at status 1, so a message in flight is not sent
     * twice; recurring picks reAdd, which moves an existing entry to the end, over append.
     */
    public void sendMessage(final MessageInfo msg, boolean recurring, final IUIKitCallBack callBack) {
        if (msg != null && msg.getStatus() != 1) {
            msg.setSelf(true);
            msg.setRead(true);
            OfflineMessageContainerBean container = new OfflineMessageContainerBean();
            OfflineMessageBean entity = new OfflineMessageBean();
            // The offline push extension carries the content, sender, and the current user's name
            // and avatar as JSON bytes.
            entity.content = msg.getContent().toString();
            entity.sender = msg.getFromUser();
            entity.nickname = ServiceCenter.getService(IUserModule.class).getUserName();
            entity.faceUrl = ServiceCenter.getService(IUserModule.class).getUserAvatar();
            container.entity = entity;
            String id = this.peerId;
            V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
            v2TIMOfflinePushInfo.setExt(JsonUtils.toJson(container).getBytes());
            v2TIMOfflinePushInfo.setAndroidOPPOChannelID("tuikit");
            final V2TIMMessage v2Message = msg.getTimMessage();
            // Sent to peerId with no group, priority 0 and onlineUserOnly false; the returned ID
            // becomes the MessageInfo id, which updateMessage in the callbacks uses to find the
            // entry.
            String msgId = V2TIMManager.getMessageManager().sendMessage(v2Message, id, null, 0, false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                public void onProgress(int i) {
                }

                public void onError(int i, String desc) {
                    Logger.error(TAG, "sendMessage fail: code=%d, desc=%s", i, desc);
                    // Codes 120001 and 120002 leave status 0 and every other code sets 3; for
                    // example code 8001 gives status 3 plus its own toast.
                    msg.setStatus(i != 120001 && i != 120002 ? 3 : 0);
                    C2CChatManager.this.messageCache.updateMessage(msg);
                    // For 120002 the SDK copy is deleted and the same message is inserted back
                    // into local storage as a C2C message from msg's sender, with no toast.
                    if (i == 120002) {
                        List<V2TIMMessage> messageList = new ArrayList<>();
                        messageList.add(v2Message);
                        V2TIMManager.getMessageManager().deleteMessages(messageList, new V2TIMCallback() {
                            public void onSuccess() {
                                Logger.info(TAG, "deleteMessages onSuccess.");
                            }

                            public void onError(int code, String desc) {
                                Logger.error(TAG, "deleteMessages fail: code=%d, desc=%s", code, desc);
                            }
                        });
                        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2Message, C2CChatManager.this.peerId, msg.getFromUser(), new V2TIMValueCallback<V2TIMMessage>() {
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                Logger.info(TAG, "insertC2CMessageToLocalStorage onSuccess.");
                            }

                            public void onError(int code, String desc) {
                                Logger.error(TAG, "insertC2CMessageToLocalStorage fail: code=%d, desc=%s", code, desc);
                            }
                        });
                    } else if (i == 7005) {
                        ToastUtils.showShort("文件超出大小限制");
                    } else if (i == 7006) {
                        ToastUtils.showShort("文件上传为空，请重新上传");
                    } else if (i == 8001) {
                        ToastUtils.showShort("消息最多支持512个字，请简要内容");
                    } else if (i == 20006) {
                        ToastUtils.showShort("内容疑似违规，详情咨询客服");
                    } else if (i == 60018 || i == 60019) {
                        ToastUtils.showShort("操作频繁，请稍后重试");
                    } else if (i == 80001) {
                        ToastUtils.showShort("内容疑似违规，详情咨询客服");
                    } else if (i == 120003) {
                        ToastUtils.showShort(desc);
                    } else {
                        ToastUtils.showShort("网络异常，请重试");
                    }

                    // callBack may be null, as it is for resends from HistoryDispatch.
                    if (callBack != null) {
                        callBack.onError(TAG, i, desc);
                    }

                }

                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    Logger.verbose(TAG, "sendMessage onSuccess: %s", v2TIMMessage.getMsgID());
                    // The callback runs before the status becomes 2 and the server timestamp is
                    // copied, so it sees the entry still at status 1.
                    if (callBack != null) {
                        callBack.onSuccess(C2CChatManager.this.messageCache, 0L, false);
                    }

                    msg.setStatus(2);
                    msg.setMsgTime(v2TIMMessage.getTimestamp());
                    C2CChatManager.this.messageCache.updateMessage(msg);
                }
            });
            Logger.verbose(TAG, "sendMessage msgID=%s type=%d", msgId, msg.getMsgType());
            msg.setId(msgId);
            // Types from 256 to 4096 are not added to the list while sending.
            if (msg.getMsgType() < 256 || msg.getMsgType() > 4096) {
                // Status 1 is what the guard at the top and HistoryDispatch's resend check look
                // for.
                msg.setStatus(1);
                if (recurring) {
                    // On a resend an existing entry is moved to the end; if none matches, reAdd
                    // adds nothing.
                    this.messageCache.reAdd(msg);
                } else {
                    this.messageCache.append(msg);
                }
            }

        }
    }

    /**
     * An incoming revoke notice uses active=false, so the current user's own messages are left as
     * they are.
     */
    @Override
    public void handleInvoke(String msgID) {
        this.messageCache.markInvoked(msgID, false);
    }
}
