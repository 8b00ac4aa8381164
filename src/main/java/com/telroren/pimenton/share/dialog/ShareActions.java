/*
 * Maps each share request onto a ShareActionBuilder bound to one SHARE_MEDIA target.
 * shareLocatActivity builds its sheet by writing the platform list as JSON, parsing it into a
 * SharePlatBean with GsonUtils, attaching one screenshot of the current page to every entry and
 * handing the bean to SharePlatDialogs.
 */
package com.telroren.pimenton.share.dialog;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telroren.pimenton.share.R;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.share.ShareActionBuilder;
import com.telroren.pimenton.ui.image.ScreenshotHelper;
import com.telroren.pimenton.utils.gson.GsonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The shares a web page asks for: scene 0 is a WeChat chat, 1 the WeChat moments.
 */
public class ShareActions {

    /**
     * Any scene other than 1, including 0 and unknown values, falls back to SHARE_MEDIA.WEIXIN.
     */
    private static SHARE_MEDIA wechat(int scene) {
        return scene == 1 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
    }

    public static void shareImage(Activity activity, Bitmap bitmap, int scene) {
        ShareActionBuilder.with(activity, wechat(scene)).shareBitmap(bitmap);
    }

    public static void shareWebPage(Activity activity, int scene, String title, String desc, String pageUrl, String icon) {
        // The builder takes icon before pageUrl, the reverse of this method's parameter order.
        ShareActionBuilder.with(activity, wechat(scene)).shareWebPage(title, desc, icon, pageUrl);
    }

    public static void shareMiniProgram(Activity activity, String path, String title, String desc, String pageUrl, String icon) {
        // Always targets SHARE_MEDIA.WEIXIN; the builder takes icon first, then path, title and
        // desc.
        ShareActionBuilder.with(activity, SHARE_MEDIA.WEIXIN).shareMiniProgram(icon, path, title, desc);
    }

    public static void shareWeChatLink(Activity activity, String pageUrl, String icon, String title, String desc) {
        ShareActionBuilder.with(activity, SHARE_MEDIA.WEIXIN).shareWebPage(title, desc, icon, pageUrl);
    }

    public static void shareQqLink(Activity activity, String pageUrl, String icon, String title, String desc) {
        ShareActionBuilder.with(activity, SHARE_MEDIA.QQ).shareWebPage(title, desc, icon, pageUrl);
    }

    /**
     * The share sheet for one of the app's activity pages: WeChat, moments and QQ, each sharing the
     * page as shareType (a share-sheet type; 3 and 4 share a picture of the page) from shareFrom.
     */
    public static void shareLocatActivity(Activity activity, int shareType, int shareFrom, String actUrl, String activityId) {
        JsonArray types = new JsonArray();
        // One sheet entry is made per string in share_activity_platforms, in array order.
        String[] names = activity.getResources().getStringArray(R.array.share_activity_platforms);
        for (int i = 0; i < names.length; i++) {
            JsonObject param = new JsonObject();
            param.addProperty("pubTitle", activityId);
            param.addProperty("pubPageUrl", actUrl);
            param.addProperty("copyLink", actUrl);
            JsonObject type = new JsonObject();
            // platformType counts from 1 by array position, so the first name becomes "1", the
            // second "2" and so on; every field is written as a string.
            type.addProperty("platformType", String.valueOf(i + 1));
            type.addProperty("platformName", names[i]);
            type.addProperty("shareType", String.valueOf(shareType));
            type.addProperty("shareFrom", String.valueOf(shareFrom));
            type.add("shareParam", param);
            types.add(type);
        }
        JsonObject sheet = new JsonObject();
        sheet.add("shareTypeArray", types);
        // Round-tripping through JSON yields a SharePlatBean that SharePlatDialogs.showShareDialog
        // accepts, without building the bean by hand.
        SharePlatBean platforms = GsonUtils.fromJson(sheet.toString(), SharePlatBean.class);
        // One screenshot is taken and the same Bitmap object is set on every entry, so every
        // platform shares the same picture.
        Bitmap page = ScreenshotHelper.takeScreenshot(activity);
        for (SharePlatBean.ShareTypeArrayBean item : platforms.getShareTypeArray()) {
            item.getShareParam().bitmapToShared = page;
        }
        SharePlatDialogs.showShareDialog(activity, platforms);
    }
}
