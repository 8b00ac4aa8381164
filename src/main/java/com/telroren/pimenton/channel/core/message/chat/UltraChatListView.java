/*
 * Decides for each line whether it is shown now or held back: shouldQueue reads autoScroll,
 * loading, invisibleToUser and flushing. A drag clears autoScroll; stopping at the bottom, the end
 * of a posted refresh and onVisibleToUser each drain pending through flushPending, which raises
 * flushing so every drained line passes shouldQueue.
 */
package com.telroren.pimenton.channel.core.message.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A chat list that follows the newest line. While the user has scrolled back (auto scroll off), the
 * list is not visible to the user or a full refresh is waiting, new lines wait in a pending queue
 * and are added when the list follows again (flushPending).
 */
public abstract class UltraChatListView extends BaseChatListView {

    protected boolean invisibleToUser;
    private boolean autoScroll = true;
    private boolean loading;
    /**
     * True only while flushPending runs; the finally block lowers it even if draining throws.
     */
    private boolean flushing;
    private final ChatMessageCache<ChatMessage> pending = new ChatMessageCache<>();

    public UltraChatListView(Context context) {
        super(context);
    }

    public UltraChatListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UltraChatListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A drag stops following at once, even at the bottom; coming to rest with nothing
                // left below (canScrollVertically(1) false) turns following back on here.
                if (newState == SCROLL_STATE_DRAGGING) {
                    autoScroll = false;
                } else if (newState == SCROLL_STATE_IDLE && !canScrollVertically(1)) {
                    // Back at the newest line: follow again and show what waited.
                    resetState();
                }
            }
        });
    }

    @Override
    public int addItem(@NonNull ChatMessage item) {
        int result = super.addItem(item);
        if (autoScroll) {
            scrollToLatest();
        }
        return result;
    }

    /**
     * True when the item was put in the pending queue instead of the list.
     */
    protected boolean shouldQueue(ChatMessage item) {
        // Worked case: the user has scrolled back, so autoScroll is false; unless flushing, the
        // line goes to pending and true is returned.
        if (flushing || (!loading && autoScroll && !invisibleToUser)) {
            return false;
        }
        pending.add(item);
        return true;
    }

    /**
     * True when the list is no longer in a window (its page is gone); lines are dropped then.
     */
    protected boolean isThrottled() {
        return !isAttachedToWindow();
    }

    @Override
    public boolean isAutoScrollEnabled() {
        return autoScroll;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void scrollToLatest() {
        // Guards an empty list, where getCount() - 1 would be -1.
        if (getCount() > 0) {
            scrollToPosition(getCount() - 1);
        }
    }

    @Override
    public void refresh() {
        loading = true;
        // The reset waits for a later main-loop pass, so lines arriving meanwhile see loading true
        // and are queued, then drained after notifyIfNotEmpty.
        post(() -> {
            loading = false;
            notifyIfNotEmpty();
            flushPending();
        });
    }

    @Override
    public void resetState() {
        // autoScroll goes back on before the flush, and the last scroll reaches the newest line
        // even when nothing was waiting.
        autoScroll = true;
        flushPending();
        scrollToLatest();
    }

    @Override
    public void flushPending() {
        flushing = true;
        try {
            pending.flushTo(this);
        } finally {
            flushing = false;
        }
    }

    @Override
    public void onVisibleToUser() {
        invisibleToUser = false;
        if (autoScroll) {
            flushPending();
        }
    }
}
