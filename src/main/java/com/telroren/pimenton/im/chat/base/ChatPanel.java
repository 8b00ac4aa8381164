/*
 * Holds a chat screen's message list and bottom input box as one abstract panel, with subclasses
 * supplying history loading and sending. initChatLayout must run first, since it inflates the
 * layout and binds chatListView and bottomInputGroup, which setChatAdapter, scrollToBottom,
 * initMsgHandler and setBottomBoxShown dereference. It wires load-more, keyboard and touch
 * callbacks so the list scrolls when the keyboard opens and input panels close on taps outside
 * messages. Incoming messages are queued until flushPendingMessages marks the adapter ready.
 * Long-press menus are built from menuActions, and a chosen entry calls back with the action code
 * and message.
 */
package com.telroren.pimenton.im.chat.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.adapter.ChatDataProvider;
import com.telroren.pimenton.im.adapter.IChatAdapter;
import com.telroren.pimenton.im.adapter.IChatPanel;
import com.telroren.pimenton.im.chat.chatsingle.c2c.ChatAdapter;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.im.widget.ChatListEvent;
import com.telroren.pimenton.im.widget.MessageActionListener;
import com.telroren.pimenton.oldlib.imcommon.common.component.PopupList;
import com.telroren.pimenton.oldlib.imcommon.common.component.action.PopMenuAction;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPanel extends LinearLayout implements IChatPanel {
    private ChatListEvent chatListEvent;
    public ChatBottomInputGroup bottomInputGroup;
    private MessageActionListener bottomHelper;
    protected ChatListView chatListView;
    protected IChatAdapter chatAdapter;

    /**
     * setExtraMenuActions either appends to this list or replaces it; after a replace the field
     * holds the caller's own list object, so a later append adds into that list.
     */
    private List<PopMenuAction> extraMenuActions = new ArrayList<>();

    /**
     * Entries shown by showPopupMenu, in this order; a clicked popup position indexes back into
     * this list, so it must not change while a popup is open.
     */
    protected List<PopMenuAction> menuActions = new ArrayList<>();

    protected List<PopMenuAction> baseMenuActions = new ArrayList<>();

    /**
     * Messages that arrive before flushPendingMessages runs wait here, in arrival order, while
     * adapterReady is false.
     */
    private final List<MessageInfo> pendingMessages = new ArrayList<>();
    private boolean adapterReady = false;

    private Context context;

    // Hook called before the popup menu of a message is shown.
    protected void onMessageSelected(MessageInfo messageInfo) {}

    /**
     * Called by the list's load-more callback, and only while needHistory is true.
     */
    public abstract void loadMoreMessages();

    @Override
    public void setExtraMenuActions(List<PopMenuAction> extraMenuActions, boolean isAdd) {
        if (isAdd)
            this.extraMenuActions.addAll(extraMenuActions);
        else
            this.extraMenuActions = extraMenuActions;
    }
    /**
     * True by default; setNeedHistory(false) makes the list's load-more requests do nothing.
     */
    private boolean needHistory = true;

    public ChatPanel(Context context) {
        super(context);
        this.context = context;
    }

    public ChatPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ChatPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void appendMessage(MessageInfo info) {
        // Only a ChatAdapter receives or queues messages; with no adapter or another adapter type
        // the message is dropped.
        if (chatAdapter != null && chatAdapter instanceof ChatAdapter) {
            if (adapterReady) {
                ((ChatAdapter) chatAdapter).addMessage(info);
            } else {
                pendingMessages.add(info);
            }
        }
    }


    /**
     * Attaches whatever adapter is already set, possibly null, at the end; setChatAdapter needs
     * chatListView, so it can only be called after this method.
     */
    public void initChatLayout(boolean isDialog) {
        ChatPanel.inflate(getContext(), R.layout.gj_res_module_im_chat_panel, this);
        chatListView = (ChatListView) findViewById(R.id.chat_list);
        chatListView.setLoadMoreMessageHandler(new ChatListView.LoadMoreMessageHandler() {
            @Override
            public void loadMore() {
                if(needHistory){
                    loadMoreMessages();
                }
            }
        });
        // The cast requires the panel to be created with an Activity context, otherwise it throws
        // ClassCastException.
        KeyboardUtils.registerSoftInputChangedListener((Activity) context, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A positive height means the keyboard is showing, so the list jumps to the newest
                // message to keep it visible above the keyboard.
                if (height > 0) {
                    scrollToBottom();
                }
            }
        });

        chatListView.setEmptySpaceClickListener(new ChatListView.EmptySpaceClickListener() {
            @Override
            public void onEmptySpaceClick() {
                // bottomInputGroup is assigned just below; this is safe only because the click
                // arrives after initChatLayout returns.
                bottomInputGroup.hidePanels();
            }
        });
        bottomInputGroup = (ChatBottomInputGroup) findViewById(R.id.chat_bottom_box);
        bottomInputGroup.initView(isDialog);

        // Looks at finger-up events only and always returns false, so the list and its items still
        // get every touch.
        chatListView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                   final View view = rv.findChildViewUnder(e.getX(), e.getY());
                    // No item under the finger, such as empty space below the last message.
                    if (view == null) {
                        bottomInputGroup.hidePanels();
                        if (bottomInputGroup.statusListener != null) {
                            bottomInputGroup.statusListener.onPanelHidden("face");
                        }
                    } else {
                        // Scans children from last to first and compares raw screen coordinates
                        // with each child's on-screen box; for example a child at (100, 500)
                        // measuring 200 by 80 covers x 100 to 300 and y 500 to 580, so a touch at
                        // (150, 540) hits it.
                        if(view instanceof ViewGroup){
                            ViewGroup viewGroup = (ViewGroup) view;
                            int count = viewGroup.getChildCount();
                            float touchX =  e.getRawX();
                            float touchY = e.getRawY();
                            View touchView = null;
                            for (int i = count - 1; i >= 0; i--) {
                                View child = viewGroup.getChildAt(i);
                                int[] location = new int[2];
                                child.getLocationOnScreen(location);
                                if (touchX >= location[0] && touchX <= location[0] + child.getMeasuredWidth()
                                        &&touchY >= location[1] && touchY <= location[1] + child.getMeasuredHeight()) {
                                    touchView = child;
                                    break;
                                }
                            }
                            // Panels stay open when a child was hit, such as a message bubble, but
                            // onPanelHidden("face") is reported either way; an item view that is
                            // not a ViewGroup gets no handling.
                            if(touchView == null){
                                bottomInputGroup.hidePanels();
                            }
                            if (bottomInputGroup.statusListener != null) {
                                bottomInputGroup.statusListener.onPanelHidden("face");
                            }
                            return false;
                        }

                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        chatListView.setAdapter(chatAdapter);
    }
    public void setNeedHistory(boolean needHistory){
            this.needHistory = needHistory;
    }

    @Override
    public void refreshAdapter() {
        // Requires an adapter to be set, as chatAdapter is dereferenced without a check.
        chatAdapter.onDataSourceChanged(0,0);
    }

    @Override
    public void initMsgHandler() {
        // Routes each message sent from the input box to the subclass's sendMessage; requires
        // initChatLayout to have run.
        bottomInputGroup.setMsgHandler(new ChatBottomInputGroup.MsgHandler() {

            @Override
            public void send(MessageInfo info) {
                sendMessage(info);
            }
        });
    }

    public abstract void sendMessage(MessageInfo info);

    protected void flushPendingMessages() {
        // Set before the replay so each appendMessage below goes straight to the adapter; with the
        // flag still false it would add to the list being iterated and throw
        // ConcurrentModificationException.
        adapterReady = true;
        if (!pendingMessages.isEmpty()) {
            for (MessageInfo pendingMessage : pendingMessages) {
                appendMessage(pendingMessage);
            }
            pendingMessages.clear();
        }
    }

    public void scrollToBottom() {
        chatListView.scrollToBottom();
    }

    public void setBottomBoxShown(boolean shown) {
        // Only the gift button's visibility changes.
        bottomInputGroup.setGiftButtonVisible(shown);
    }

    public void showPopupMenu(int actionCode, final MessageInfo message, View view) {
        // The hook runs before the empty check, so a subclass can fill menuActions in
        // onMessageSelected for this message.
        onMessageSelected(message);
        if (menuActions.size() == 0) {
            return;
        }
        final PopupList popupList = new PopupList(getContext());
        List<String> menus = new ArrayList<>();
        // Labels keep menuActions order, so the popup's position maps directly to a list index.
        for (PopMenuAction menu : menuActions) {
            menus.add(menu.getActionName());
        }
        popupList.show(view, menus, new PopupList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }
            @Override
            public void onPopupListClick(View contextView, int contexPosition, int position) {
                PopMenuAction menuAction = menuActions.get(position);
                if(menuAction.getActionClickListener() != null){
                    menuAction.getActionClickListener().onActionClick(actionCode,message);
                }
            }
        });
        // Dismisses the popup automatically after 10 * 1000 ms, that is 10 seconds.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != popupList) {
                    popupList.hidePopupListWindow();
                }
            }
        },10*1000);
    }


    public void notifyAdapterChanged() {
        // Unlike appendMessage, the cast below has no type check, so the adapter must be a
        // ChatAdapter.
        if(chatAdapter != null) {
            ((ChatAdapter) chatAdapter).notifyDataChanged();
        }
    }

    @Override
    public void setChatAdapter(IChatAdapter adapter) {
        chatAdapter = adapter;
        chatListView.setAdapter(chatAdapter);
        // Passes on a ChatListEvent stored earlier, so setChatListEvent and setChatAdapter may be
        // called in either order.
        if (chatListEvent != null && chatAdapter instanceof ChatAdapter) {
            ((ChatAdapter) chatAdapter).setChatListEvent(chatListEvent);
        }
    }

    @Override
    public void setChatListEvent(ChatListEvent event) {
        this.chatListEvent = event;
        if (chatAdapter != null && chatAdapter instanceof ChatAdapter) {
            ((ChatAdapter) chatAdapter).setChatListEvent(event);
        }
    }


    public void setDataProvider(ChatDataProvider dataProvider) {
        // The provider is not stored, so with no adapter set this call has no effect and must be
        // repeated after setChatAdapter.
        if (chatAdapter != null) {
            chatAdapter.setDataProvider(dataProvider);
        }
    }

}
