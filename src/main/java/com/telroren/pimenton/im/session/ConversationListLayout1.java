/*
 * A RecyclerView that adds nothing to its base but the two usual constructors, plus two nested
 * callback types through which IMCustomSessionAdapter reports a tap on a row's delete or pin
 * action.
 */
package com.telroren.pimenton.im.session;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.im.conversation.ConversationInfo;

/**
 * The list view of the conversation (message) list. Its rows offer pin and delete actions, which
 * it reports through the listeners below.
 */
public class ConversationListLayout1 extends RecyclerView {

    public ConversationListLayout1(@NonNull Context context) {
        super(context);
    }

    public ConversationListLayout1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gets the tapped view, the row's current adapter position and its conversation.
     */
    public interface OnItemDeleteListener {
        void onItemDelete(View view, int pos, ConversationInfo conversationInfo);
    }

    public interface OnItemTopListener {
        void onItemTop(View view, int pos, ConversationInfo conversationInfo);
    }
}
