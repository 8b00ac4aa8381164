/*
 * Holds only a chat session id, which is set from outside through setSessionId. newInstance
 * returns an empty instance, and the class defines no view of its own.
 */
package com.telroren.pimenton.oldlib.imcommon.custom.customview;

import androidx.fragment.app.Fragment;

/**
 * The "more" panel under the chat input, for the chat it was opened in.
 */
public class ChatMoreFragment extends Fragment {

    private String sessionId;

    public static ChatMoreFragment newInstance() {
        return new ChatMoreFragment();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
