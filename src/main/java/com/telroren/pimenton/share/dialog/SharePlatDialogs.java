/*
 * Builds bottom-anchored share sheets from a SharePlatBean and routes each tapped item first by
 * platform type, then by share type. Both builders fill a RecyclerView through
 * SharePlatDialogAdapter, and a tap calls shareByPlatform. That method checks the target app is
 * installed, reports a Umeng event and calls shareByType with the matching SHARE_MEDIA, or handles
 * copy-link, navigation and screenshot saving itself. shareByType picks mini program, web page or
 * image sharing from shareType. The dialog is passed down so each branch decides whether to
 * dismiss it, and the optional Runnable is forwarded to ShareActionBuilder as the success
 * callback.
 */
package com.telroren.pimenton.share.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldlib.Utils.AppInstallUtils;
import com.telroren.pimenton.oldlib.Utils.ClipboardUtils;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.share.R;
import com.telroren.pimenton.share.ShareActionBuilder;
import com.telroren.pimenton.share.SharePlatDialogAdapter;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.ui.image.ScreenshotHelper;
import com.telroren.pimenton.utils.ClipTextUtils;
import com.telroren.pimenton.utils.StorageUtils;
import com.telroren.pimenton.utils.constants.PermissionTips;
import com.telroren.wtp.utils.StringUtils;

import com.telroren.pimenton.permission.PermissionChecker;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 分享弹窗
 */
public class SharePlatDialogs {

    /**
     * Returns without copying when the item has no share params. A null or empty copy link is
     * copied as an empty string. The context argument is not read.
     */
    private static void copyShareLink(Context context, SharePlatBean.ShareTypeArrayBean gBean) {
        SharePlatBean.ShareTypeArrayBean.ShareParamBean shareParam = gBean.getShareParam();
        if (shareParam == null) {
            return;
        }
        String copyLink = TextUtils.isEmpty(shareParam.getCopyLink()) ? "" : shareParam.getCopyLink();
        ClipboardUtils.copyText(copyLink);
    }

    public static Dialog buildVoiceRoomDialog(Context context, SharePlatBean platBeans, boolean useVoiceRoomStyle, Runnable runnable) {

        final Dialog dialog = new Dialog(context, R.style.DialogTransparentNoTitle_NoDim);
        dialog.setContentView(R.layout.gj_res_dialog_share_platform_vr_lay);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width and is
        // only as tall as its content.
        lp.width = -1;
        lp.height = -2;
        dialogWindow.setAttributes(lp);
        // Background dimming is switched off only when the first item's shareType is "4". An empty
        // or null list keeps the style's default dim.
        if (platBeans.getShareTypeArray() != null && platBeans.getShareTypeArray().size() != 0 && platBeans.getShareTypeArray().get(0).getShareType().equals("4")) {
            Objects.requireNonNull(dialog.getWindow()).setDimAmount(0f);
        }


        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.share_plat_recycler);
        ActivityUtils.initRecyclerView(context, recyclerView);
        SharePlatDialogAdapter adapter = new SharePlatDialogAdapter(R.layout.gj_res_module_share_dialog_item_vr, platBeans.getShareTypeArray());
        adapter.setOnShareItemClickListener(new SharePlatDialogAdapter.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(SharePlatBean.ShareTypeArrayBean gBean, int position) {
                // The context must be an Activity, because the tap handler casts it. The Runnable
                // is passed through as the share success callback.
                shareByPlatform((Activity) context, gBean, dialog, runnable);
            }
        });

        recyclerView.setAdapter(adapter);
        dialog.findViewById(R.id.dialog_cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();


        return dialog;
    }

    /**
     * Passes no success callback, so shares started from this dialog run nothing extra on success.
     */
    public static Dialog showVoiceRoomDialog(Context context, SharePlatBean platBeans, boolean useVoiceRoomStyle) {
        return buildVoiceRoomDialog(context, platBeans, useVoiceRoomStyle, null);
    }

    public static void shareByType(Activity activity, SharePlatBean.ShareTypeArrayBean gBean, SHARE_MEDIA shareMedia, Dialog dialog, Runnable onSuccess) {
        // shareType must be non-null, because a switch on a null String throws
        // NullPointerException.
        String shareType = gBean.getShareType();
        SharePlatBean.ShareTypeArrayBean.ShareParamBean shareParam = gBean.getShareParam();
        // An item without share params closes the dialog without sharing anything.
        if (shareParam == null) {
            dialog.dismiss();
            return;
        }
        switch (shareType) {
            case "1":// 小程序
                ShareActionBuilder
                        .with(activity, shareMedia)
                        .setOnSuccess(onSuccess)
                        .shareMiniProgram(ClipTextUtils.nullToEmpty(shareParam.getMiniHdImageUrl()),
                                ClipTextUtils.nullToEmpty(shareParam.getMiniPath()),
                                ClipTextUtils.nullToEmpty(shareParam.getMiniTitle()),
                                ClipTextUtils.nullToEmpty(shareParam.getMiniDesc()));
                dialog.dismiss();
                break;
            case "2":// 分享网页链接
                ShareActionBuilder
                        .with(activity, shareMedia)
                        .setOnSuccess(onSuccess)
                        .shareWebPage(ClipTextUtils.nullToEmpty(shareParam.getPubTitle()),
                                ClipTextUtils.nullToEmpty(shareParam.getPubDesc()),
                                ClipTextUtils.nullToEmpty(shareParam.getPubIcon()),
                                ClipTextUtils.nullToEmpty(shareParam.getPubPageUrl()));
                dialog.dismiss();
                break;
            case "3"://分享图片
            case "4":
                // A screenshot icon URL wins over the in-memory bitmapToShared. If neither is
                // present nothing is shared, yet the dialog is still dismissed below.
                if (StringUtils.isNotEmpty(shareParam.getScreenshotIcon())) {
                    ShareActionBuilder
                            .with(activity, shareMedia)
                            .setOnSuccess(onSuccess)
                            .shareImageUrl(ClipTextUtils.nullToEmpty(shareParam.getScreenshotIcon()));
                } else if (shareParam.bitmapToShared != null) {
                    ShareActionBuilder
                            .with(activity, shareMedia)
                            .setOnSuccess(onSuccess)
                            .shareBitmap(shareParam.bitmapToShared);
                }
                dialog.dismiss();
                break;
            // Unknown share types show a toast and leave the dialog open.
            default:
                ToastUtils.showShort("敬请期待");
                break;
        }
    }

    /**
     * platformType must be non-null for the same switch reason. Types "1" to "3" map to WeChat,
     * WeChat moments and QQ, and then delegate to shareByType.
     */
    public static void shareByPlatform(Activity activity, SharePlatBean.ShareTypeArrayBean gBean, Dialog dialog, Runnable onSuccess) {
        String platformType = gBean.getPlatformType();
        switch (platformType) {
            case "1":// 微信
                // When the app is missing, the method shows a hint and returns, leaving the dialog
                // open so another platform can be chosen.
                if (!AppInstallUtils.isWeChatInstalled(activity)) {
                    ToastUtils.showShort(R.string.weixin_avilible_hint);
                    return;
                } else {
                    UmengEventReporter.reportEventWithParam("click_invite_wechat", gBean.getShareFrom());
                    shareByType(activity, gBean, SHARE_MEDIA.WEIXIN, dialog, onSuccess);
                }
                break;
            case "2":// 朋友圈
                if (!AppInstallUtils.isWeChatInstalled(activity)) {
                    ToastUtils.showShort(R.string.weixin_avilible_hint);
                    return;
                } else {
                    UmengEventReporter.reportEventWithParam("click_invite_moments", gBean.getShareFrom());
                    shareByType(activity, gBean, SHARE_MEDIA.WEIXIN_CIRCLE, dialog, onSuccess);
                }
                break;
            case "3":// qq
                if (!AppInstallUtils.isQqInstalled(activity)) {
                    ToastUtils.showShort(R.string.qq_avilible_hint);
                    return;
                } else {
                    UmengEventReporter.reportEventWithParam("click_invite_qq", gBean.getShareFrom());
                    shareByType(activity, gBean, SHARE_MEDIA.QQ, dialog, onSuccess);
                }
                break;
            case "4":// 复制链接
                // Copy-link uses the legacy reporting call with the activity rather than
                // reportEventWithParam with the share source.
                UmengEventReporter.reportEventLegacy(activity, "click_invite_webLink");
                copyShareLink(activity, gBean);
                ToastUtils.showLong(R.string.share_success);
                dialog.dismiss();
                break;
            case "5": {
                Map<String, Object> params = new HashMap<>();
                params.put("ShareParams", gBean);
                // The whole item is handed to the target screen under the key "ShareParams".
                Router.navigate("/voice/VoiceShareRoomActivity", params);
                dialog.dismiss();
                break;
            }
            case "6":
                // Nothing happens if storage permission is denied, and the dialog stays open. When
                // granted, the screenshot is taken first, then the dialog is dismissed, then the
                // bitmap is saved to the gallery.
                PermissionChecker.requestPermissionsWithHint(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        false, PermissionTips.storageAuthPermissionMsg, granted -> {
                            if (granted) {
                                Bitmap bitmap = ScreenshotHelper.takeScreenshot(activity);
                                dialog.dismiss();
                                StorageUtils.saveBitmapToGallery(activity, bitmap);
                            }
                        });
                break;
            // Navigates without dismissing the dialog. Platform types outside "1" to "7" match no
            // case and do nothing.
            case "7": {
                Map<String, Object> params = new HashMap<>();
                params.put("ShareParams", gBean);
                Router.navigate("/module_newcommunity/CommunityDynamicIssuedActivity", params);
                break;
            }
        }
    }

    /**
     * Uses the voice room layout with no success callback.
     */
    public static Dialog showShareDialog(Context context, SharePlatBean platBeans) {
        return showVoiceRoomDialog(context, platBeans, false);
    }

    /**
     * Differs from buildVoiceRoomDialog in its dialog style, sheet and item layouts, and in never
     * adjusting the dim amount. Taps always pass a null success callback.
     */
    public static Dialog buildPersonalDialog(Context context, SharePlatBean platBeans) {
        final Dialog dialog = new Dialog(context, R.style.AppDialog_Transparent);
        dialog.setContentView(R.layout.gj_res_dialog_share_personnal_lay);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = -1;
        lp.height = -2;
        dialogWindow.setAttributes(lp);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.share_plat_recycler);
        ActivityUtils.initRecyclerView(context, recyclerView);
        SharePlatDialogAdapter adapter = new SharePlatDialogAdapter(R.layout.gj_res_module_share_dialog_item, platBeans.getShareTypeArray());
        adapter.setOnShareItemClickListener(new SharePlatDialogAdapter.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(SharePlatBean.ShareTypeArrayBean gBean, int position) {
                shareByPlatform((Activity) context, gBean, dialog, null);
            }
        });

        recyclerView.setAdapter(adapter);
        dialog.findViewById(R.id.dialog_cancle_tv).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.dialog_cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }
}
