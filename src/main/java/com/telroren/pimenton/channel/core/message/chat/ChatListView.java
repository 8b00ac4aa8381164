/*
 * Concrete chat list that filters incoming messages, tracks a single selected row and wires the
 * click listener into each holder. addItem applies the filter, queueing and throttling checks in
 * that order before delegating to BaseChatListView's trimming add, and returns a ChatList result
 * code. Selection changes are sent with SELECTION_PAYLOAD so MultiTypeAdapter does a partial bind
 * through bindWithPayloads.
 */
package com.telroren.pimenton.channel.core.message.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;

public class ChatListView extends UltraChatListView {

    public static final String TAG = "ChatListView";
    private static final int NO_SELECTION = -1;
    /**
     * Payload passed with selection notifications; any non-empty payload list takes the
     * partial-bind path.
     */
    public static final int SELECTION_PAYLOAD = 1;
    protected ChatItemListener itemClickListener;
    protected int selectedPosition = NO_SELECTION;
    private ChatMessageFilter filter;

    public ChatListView(Context context) {
        super(context);
    }

    public ChatListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addAll(@NonNull List<ChatMessage> items) {
        // Rejected messages are removed from the passed list itself, so the caller's list is
        // changed and must support removal.
        Iterator<ChatMessage> it = items.iterator();
        while (it.hasNext()) {
            ChatMessage message = it.next();
            if (filter != null && !filter.accept(message)) {
                it.remove();
            }
        }
        super.addAll(items);
    }

    @Override
    public int addItem(@NonNull ChatMessage item) {
        // Checks run in order, so a filtered message is never queued and isThrottled is not
        // consulted for queued messages.
        if (filter != null && !filter.accept(item)) {
            return RESULT_FILTERED;
        }

        if (shouldQueue(item)) {
            return RESULT_QUEUED;
        }

        if (isThrottled()) {
            return RESULT_THROTTLED;
        }

        return super.addItem(item);
    }

    @Override
    public void clear() {
        super.clear();
        // Positions mean nothing after a clear, so the selection is reset.
        selectedPosition = NO_SELECTION;
    }

    @Override
    public void clearSelection() {
        int old = selectedPosition;
        if (old != NO_SELECTION) {
            selectedPosition = NO_SELECTION;
            adapter.notifyItemChanged(old, SELECTION_PAYLOAD);
        }
    }

    @Override
    public boolean hasSelection() {
        return selectedPosition != NO_SELECTION;
    }

    @Override
    public void scrollToLatest() {
        super.scrollToLatest();
    }

    @Override
    protected ChatAdapter createAdapter(Context context) {
        return new ChatAdapter(this, 100) {

            @Override
            public boolean isItemSelected(int idx) {
                return selectedPosition == idx;
            }

            @Override
            public void onBindViewHolder(@NotNull ChatMsgHolder holder, int position) {
                // The listener is set on full binds only; payload binds reuse whatever listener
                // the holder already has.
                holder.setListener(itemClickListener);
                super.onBindViewHolder(holder, position);
            }
        };
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A scroll range larger than the extent means the content is taller than the view;
                // resetState then runs once and the listener removes itself, while shorter content
                // keeps it checking on every layout.
                boolean needsToScroll = computeVerticalScrollRange() > computeVerticalScrollExtent();
                if (needsToScroll) {
                    resetState();
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }



    @Override
    public int getContentWidth() {
        // Width inside horizontal padding, for example 1080 wide with 16 px on each side gives
        // 1048; 0 before layout.
        return getLayoutWidth() > 0
            ? getLayoutWidth() - getPaddingLeft() - getPaddingRight()
            : 0;
    }

    @Override
    public int getSelection() {
        return selectedPosition;
    }

    @Override
    public String getViewState() {
        return String.format("w=%d, h=%d, visibility=%d, invisibleToUser=%b",
            getWidth(), getHeight(), getVisibility(), invisibleToUser);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A finger lift with no scroll in progress counts as a click, so click listeners on the
        // list fire; the event still goes on to the RecyclerView.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            if (getScrollState() == SCROLL_STATE_IDLE) {
                performClick();
            }
        }
        return super.onTouchEvent(e);
    }

    public void setChatItemClickListener(ChatItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setFilter(ChatMessageFilter filter) {
        this.filter = filter;
    }

    @Override
    public void setItemSelection(int idx) {
        if (selectedPosition != idx) {
            selectedPosition = idx;

            adapter.notifyItemChanged(idx, SELECTION_PAYLOAD);
        }
    }

    public interface ChatMessageFilter {

        boolean accept(ChatMessage message);
    }
}
