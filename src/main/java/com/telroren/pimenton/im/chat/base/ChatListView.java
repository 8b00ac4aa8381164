/*
 * A vertical RecyclerView for chat messages that reports three things to optional listeners: taps
 * landing outside any message content, an idle scroll stopped at the first item with more items
 * than fit on screen (load more), and whether the last item is fully visible after scrolling
 * stops. All detection runs in onInterceptTouchEvent and onScrollStateChanged, while touch
 * interception and scrolling keep RecyclerView's normal behavior.
 */
package com.telroren.pimenton.im.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.im.chat.chatsingle.c2c.ChatAdapter;

public class ChatListView extends RecyclerView {
    private boolean divided = true;

    public static final int TYPE_HEADER = 0x03,
            TYPE_FOOTER = 0x02,
            TYPE_TEXT = 0x04,
            TYPE_IMAGE = 0x05,
            TYPE_VOICE = 0x06,
            TYPE_NONE = -1,

    SCROLL_IDLE = 0,
            SCROLL_DRAGGING = 1;

    private LoadMoreMessageHandler loadMoreHandler;
    private EmptySpaceClickListener emptySpaceListener;
    private VcLastVisibleListener vcLastVisibleListener;

    public ChatListView(Context context) {
        super(context);
        initList();
    }

    public ChatListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initList();
    }

    public ChatListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initList();
    }

    /**
     * Every constructor runs this, so the list always starts with a vertical LinearLayoutManager,
     * which onScrollStateChanged relies on when it casts the layout manager.
     */
    private void initList() {
        setLayoutFrozen(false);
        setItemViewCacheSize(0);
        setHasFixedSize(true);
        setFocusableInTouchMode(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(linearLayoutManager);
    }

    public boolean isDivided() {
        return divided;
    }

    public void setDivided(boolean divided) {
        this.divided = divided;
    }

    public void scrollToBottom() {
        if (getAdapter() != null) {
            int position = getAdapter().getItemCount() - 1;
            scrollToPosition(position);
        }
    }

    public interface LoadMoreMessageHandler {
        void loadMore();
    }

    /**
     * On finger-up, a tap counts as empty space when no row is under it or, for a row that is a
     * ViewGroup, when none of its direct children contains the point; a row that is not a
     * ViewGroup never fires the callback.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            View touchView = findChildViewUnder(e.getX(), e.getY());
            if (touchView == null) {
                if (emptySpaceListener != null) {
                    emptySpaceListener.onEmptySpaceClick();
                }
            } else if (touchView instanceof ViewGroup) {
                ViewGroup touchViewGroup = (ViewGroup) touchView;
                int childCount = touchViewGroup.getChildCount();
                // Raw screen coordinates are used because children are located with
                // getLocationOnScreen, and the last child is checked first, matching the one drawn
                // on top.
                float touchedX = e.getRawX();
                float touchedY = e.getRawY();
                View inTouchView = null;
                for (int i = childCount - 1; i >= 0; i--) {
                    View childView = touchViewGroup.getChildAt(i);
                    int[] position = new int[2];
                    childView.getLocationOnScreen(position);
                    if (touchedX >= position[0]
                            && touchedX <= position[0] + childView.getMeasuredWidth()
                            && touchedY >= position[1]
                            && touchedY <= position[1] + childView.getMeasuredHeight()) {
                        inTouchView = childView;
                        break;
                    }
                }
                if (inTouchView == null) {
                    if (emptySpaceListener != null) {
                        emptySpaceListener.onEmptySpaceClick();
                    }
                }
            }
        }

        // The super result is always returned, so detecting empty taps never changes whether the
        // list intercepts the gesture.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checks run only once scrolling has stopped, so a fling triggers at most one load
        // request.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (loadMoreHandler != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                int firstVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition();
                // Loads more only when the first item is fully visible and not every item fits;
                // with 20 items and 0 to 7 fully visible, 8 < 20 triggers a load, while 5 of 5
                // visible does not.
                if (firstVisiblePos == 0 && (lastVisiblePos - firstVisiblePos + 1) < getAdapter().getItemCount()) {
                    // A ChatAdapter is told loading has started before the handler is asked to
                    // load.
                    if (getAdapter() instanceof ChatAdapter) {
                        ((ChatAdapter) getAdapter()).onLoadMoreStart();
                    }
                    loadMoreHandler.loadMore();
                }
            }
            if (vcLastVisibleListener != null){
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                // Compares the last fully visible position with the final index, so any partly
                // hidden last item counts as not visible.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1){
                    vcLastVisibleListener.onLastVisible();
                }else {
                    vcLastVisibleListener.onNotLastVisible();
                }
            }
        }
    }

    public void setLoadMoreMessageHandler(LoadMoreMessageHandler loadMoreMessageHandler) {
        loadMoreHandler = loadMoreMessageHandler;
    }

    public void setEmptySpaceClickListener(EmptySpaceClickListener listener) {
        emptySpaceListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
    }

    public interface EmptySpaceClickListener {
        void onEmptySpaceClick();
    }

    public interface VcLastVisibleListener {
        void onNotLastVisible();
        void onLastVisible();
    }

    public void setVcLastVisibleListener(VcLastVisibleListener vcLastVisibleListener) {
        this.vcLastVisibleListener = vcLastVisibleListener;
    }
}
