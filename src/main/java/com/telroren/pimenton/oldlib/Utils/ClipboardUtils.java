/*
 * Copies text, URIs and intents to the system clipboard and reads them back. Each write builds a
 * one-item ClipData and replaces the primary clip through the ClipboardManager of the app from
 * Utils.getApp(). Each read fetches the clip through SystemInfoUtils.getPrimaryClip2() and looks
 * only at its first item. A read returns null when there is no clip, the clip has no items, or the
 * first item lacks the requested kind of data.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.telroren.pimenton.SystemInfoUtils;

public final class ClipboardUtils {

    /**
     * Throwing here keeps the class static-only, even if the constructor is reached by reflection.
     */
    private ClipboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Copy text to clipboard.
     *
     * @param text The text.
     */
    public static void copyText(final CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" only describes the clip. setPrimaryClip replaces whatever was on the
        // clipboard before.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Return the text in clipboard.
     *
     * @return the text in clipboard
     */
    public static CharSequence getClipText() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = SystemInfoUtils.getPrimaryClip2();
        if (clip != null && clip.getItemCount() > 0) {
            // coerceToText also turns a URI or intent item into text, so this can return a value
            // even when the clip was written by copyUri or copyIntent.
            return clip.getItemAt(0).coerceToText(Utils.getApp());
        }
        return null;
    }

    /**
     * Copy uri to clipboard.
     *
     * @param uri The uri.
     */
    public static void copyUri(final Uri uri) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newUri(Utils.getApp().getContentResolver(), "uri", uri));
    }

    /**
     * Return clip's uri.
     *
     * @return clip's uri
     */
    public static Uri getClipUri() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = SystemInfoUtils.getPrimaryClip2();
        if (clip != null && clip.getItemCount() > 0) {
            // getUri is null when the first item holds only text or an intent, so a null result
            // does not mean the clipboard is empty.
            return clip.getItemAt(0).getUri();
        }
        return null;
    }

    /**
     * Copy intent to clipboard.
     *
     * @param intent The intent.
     */
    public static void copyIntent(final Intent intent) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newIntent("intent", intent));
    }

    /**
     * Return clip's intent.
     *
     * @return clip's intent
     */
    public static Intent getClipIntent() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = SystemInfoUtils.getPrimaryClip2();
        if (clip != null && clip.getItemCount() > 0) {
            return clip.getItemAt(0).getIntent();
        }
        return null;
    }
}
