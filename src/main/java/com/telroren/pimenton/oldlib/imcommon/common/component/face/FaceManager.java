/*
 * Keeps one static list of faces shared by every caller and tells whether a text is a face code by
 * exact, whole-string match. Since faces stay as plain codes in the text, handling a face in an
 * input only means moving the cursor.
 */
package com.telroren.pimenton.oldlib.imcommon.common.component.face;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The faces the chat knows, by their text codes. Faces are written in the text as their codes, so
 * an input keeps its text as typed.
 */
public class FaceManager {

    private static final List<Emoji> emojiList = new ArrayList<>();

    public static List<Emoji> getEmojiList() {
        return emojiList;
    }

    public static boolean isFaceChar(String faceChar) {
        for (Emoji emoji : emojiList) {
            if (emoji.getFilter().equals(faceChar)) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the cursor at the end of the text after a face was put in. */
    public static void handlerEmojiText(EditText input, String text, boolean typing) {
        // When typing is true the cursor goes after the last character; otherwise the selection is
        // left as it is.
        if (typing && input.getText().length() >= 0) {
            input.setSelection(input.getText().length());
        }
    }
}
