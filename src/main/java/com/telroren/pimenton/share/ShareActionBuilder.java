/*
 * Builder for one share: with fixes the activity and the target media, setOnSuccess optionally
 * adds a callback, and one share call then sends an ACTION_SEND intent limited to the target app's
 * package. Every content but a bitmap is turned into text; a bitmap is first saved to the gallery
 * and sent as a stream Uri. The callback runs once the target app has been started.
 */
package com.telroren.pimenton.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.telroren.pimenton.utils.StorageUtils;
import com.telroren.wtp.log.Logger;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享到第三方平台：内容交给平台自己的应用（系统分享 Intent），交出后回调 onSuccess
 */
public class ShareActionBuilder {

    private static final String TAG = "ShareActionBuilder";

    private final Activity activity;
    private final SHARE_MEDIA media;
    private Runnable onSuccess;

    private ShareActionBuilder(Activity activity, SHARE_MEDIA media) {
        this.activity = activity;
        this.media = media;
    }

    public static ShareActionBuilder with(Activity activity, SHARE_MEDIA media) {
        return new ShareActionBuilder(activity, media);
    }

    public ShareActionBuilder setOnSuccess(Runnable onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    /** 小程序：平台应用外只能以标题、说明和页面路径的文字分享 */
    public void shareMiniProgram(String imageUrl, String path, String title, String desc) {
        // imageUrl is not used. The three strings are joined by newlines, so title "A", desc "B"
        // and path "p" give "A\nB\np"; a null part is written as the text null.
        shareText(title + "\n" + desc + "\n" + path);
    }

    public void shareWebPage(String title, String desc, String icon, String url) {
        // icon is not used; the text is built like the mini program one, with the url last.
        shareText(title + "\n" + desc + "\n" + url);
    }

    public void shareImageUrl(String imageUrl) {
        shareText(imageUrl);
    }

    /** 图片先存入相册，再以相册中的 Uri 分享 */
    public void shareBitmap(Bitmap bitmap) {
        // Without a Uri nothing is sent and onSuccess does not run.
        Uri uri = StorageUtils.saveBitmapToGallery(activity, bitmap);
        if (uri == null) {
            Logger.warn(TAG, "bitmap not saved");
            return;
        }
        Intent intent = platformIntent("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The target app needs read access to the gallery Uri, which this flag grants for this
        // intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent);
    }

    private void shareText(String text) {
        Intent intent = platformIntent("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(intent);
    }

    private Intent platformIntent(String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        // Only QQ gets the first package; every other media value goes to the second one.
        intent.setPackage(media == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm");
        return intent;
    }

    private void start(Intent intent) {
        try {
            // onSuccess runs only if startActivity did not throw, so when the target app is not
            // installed the callback is skipped.
            activity.startActivity(intent);
            if (onSuccess != null) {
                onSuccess.run();
            }
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught; any other exception from startActivity
            // reaches the caller.
            Logger.warn(TAG, "no app for " + media);
        }
    }
}
