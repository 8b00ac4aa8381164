/*
 * Shows and removes two tagged FloatWindow overlays for a minimized room: an avatar bubble
 * (FLOAT_WINDOW_ROOM) and, for non-hosts only, a full-width bottom bar (FLOAT_WINDOW_REMOVE_ROOM)
 * whose look the bubble's leave callback switches. Tapping the bubble reopens the room through
 * Router. The close icon and a drop reported with direction -1 both go to leaveRoomWithConfirm,
 * which asks for confirmation only for a seated user on mic type 2. After that, leaveRoomDirectly
 * shows a LeavePopup, calls leaveFromOut, reports a click event and runs RoomCleanup. No fields
 * hold state; windows are found again by tag through FloatWindow.get and FloatWindow.destroy.
 */
package com.telroren.pimenton.channel.core.liveroom;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.oldlib.Utils.RoomCleanup;
import com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow.FloatWindow;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.dialog.DialogUtils;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.ui.pop.LeavePopup;
import com.telroren.pimenton.ui.util.ClickThrottle;
import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.LogUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 房间悬浮窗管理（显示/销毁/离开确认/退出执行）。
 */
public class RoomFloatWindowHelper {

    /** 悬浮窗关闭按钮点击入口。 */
    static void onLeaveClicked() {
        // Bound to the bubble's close icon in showRoomFloatWindow, so a tap there takes the same
        // confirm-or-leave path as dropping the bubble on the leave bar.
        leaveRoomWithConfirm();
    }

    /**
     * Either tag counts, so the leave bar alone still reports true until destroyFloatWindows
     * removes both.
     */
    public static boolean isFloatWindowShowing() {
        return FloatWindow.get("FLOAT_WINDOW_ROOM") != null
                || FloatWindow.get("FLOAT_WINDOW_REMOVE_ROOM") != null;
    }

    /**
     * 离开房间：用户作为队员在座位上时先弹确认框。
     */
    private static void leaveRoomWithConfirm() {
        // The dialog appears only when both checks pass: the user is on a mic and the mic type
        // number is exactly 2. For example, a seated user with type 1, or any user off mic, goes
        // straight to leaveRoomDirectly.
        if (ServiceCenter.getService(ILiveModuleService.class).isUserInMic()
                && 2 == ServiceCenter.getService(ILiveModuleService.class).getMicTypeNumber()) {
            Activity activity = ActivityUtils.getTopActivity();
            // The dialog is shown on whatever activity ActivityUtils.getTopActivity() returns, since the float
            // window has no activity of its own.
            DialogUtils.INSTANCE.showCommonDarkDialog(activity, "你当前作为队员在座位上，\n确定要退出房间吗？", new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Only the confirm action is wired; nothing in this class runs if the dialog
                    // is dismissed, so the user stays in the room.
                    quitRoomAfterConfirm();
                    return null;
                }
            });
        } else {
            leaveRoomDirectly();
        }
    }

    /**
     * 直接离开房间。
     */
    private static void leaveRoomDirectly() {
        LogUtil.info("talk_最小化退出", "最小化退出");
        // The leave popup stays up until leaveFromOut reports success, error or failure.
        LeavePopup popup = new LeavePopup(ActivityUtils.getTopActivity());
        popup.show();
        // The host flag is read at call time and passed through, and each of the three callbacks
        // dismisses the popup.
        ServiceCenter.getService(IChannelJoinService.class).leaveFromOut(ServiceCenter.getService(ILiveModuleService.class).isHost(), new ResultCallback<String>() {
            @Override
            public void onError(String errorMsg) {
                popup.dismiss();
                // Only onError shows a failure toast; onFailed dismisses the popup without telling
                // the user.
                ToastUtils.showShort("退出房间失败");
            }

            @Override
            public void onSuccess(String data) {
                popup.dismiss();
            }

            @Override
            public void onFailed(int code, String msg) {
                popup.dismiss();
            }
        });
        // The click report and RoomCleanup are not inside any callback; they run once leaveFromOut
        // returns, whatever the request's outcome.
        UmengEventReporter.reportEventLegacy(AppContextHolder.instance.getContext(), "click_window_quit_room");
        RoomCleanup.cleanup();
    }

    /** 确认框确认后离开房间。 */
    static void quitRoomAfterConfirm() {
        // No second check happens here: after the user confirms, the leave goes ahead at once.
        leaveRoomDirectly();
    }

    /**
     * 显示房间悬浮窗。
     */
    public static void showRoomFloatWindow(String roomId, String headUrl) {
        // Any exception while building or showing is only logged under a fixed tag, and windows
        // already built before the failure are not destroyed here.
        try {
            View floatWindowLeave = LayoutInflater.from(AppContextHolder.instance.getContext()).inflate(com.telroren.pimenton.oldlib.R.layout.gj_res_float_leave_room_window, null);
            ImageView ivLeave = (ImageView) floatWindowLeave.findViewById(com.telroren.pimenton.oldlib.R.id.iv_leave_room);
            TextView tvLeaveRoom = (TextView) floatWindowLeave.findViewById(com.telroren.pimenton.oldlib.R.id.tv_leave_room);
            RelativeLayout rLayout = (RelativeLayout) floatWindowLeave.findViewById(com.telroren.pimenton.oldlib.R.id.ry_leave_room);
            // The bar's root view is handed to FloatWindow in the GONE state.
            floatWindowLeave.setVisibility(View.GONE);
            // Hosts get no leave bar. For others it spans the full width (-1 is the MATCH_PARENT
            // value), is 49dp high and is pinned to the bottom.
            if (!ServiceCenter.getService(ILiveModuleService.class).isHost()) {
                FloatWindow.with(AppContextHolder.instance.getContext())
                        .setView(floatWindowLeave)
                        .setWidth(-1)
                        .setHeight(DensityUtils.dp2px(AppContextHolder.instance.getContext(), 49))
                        .setGravity(Gravity.BOTTOM)
                        .setDesktopShow(false)
                        .setMoveType(1, 0, 0)
                        .setTag("FLOAT_WINDOW_REMOVE_ROOM")
                        .build();
            }
            View floatWindow = LayoutInflater.from(AppContextHolder.instance.getContext()).inflate(com.telroren.pimenton.oldlib.R.layout.gj_res_float_room_window, null);
            ImageView imageView = (ImageView) floatWindow.findViewById(com.telroren.pimenton.oldlib.R.id.img_head);
            TextView textView = (TextView) floatWindow.findViewById(com.telroren.pimenton.oldlib.R.id.tv_name);
            ImageView imageViewClose = (ImageView) floatWindow.findViewById(com.telroren.pimenton.oldlib.R.id.img_close);
            // Despite the names these hold pixels: dp2px turns 70dp into the side length of the
            // square bubble.
            int widthDp = DensityUtils.dp2px(AppContextHolder.instance.getContext(), 70f);
            int heightDp = DensityUtils.dp2px(AppContextHolder.instance.getContext(), 70f);
            Glide.with(AppContextHolder.instance.getContext())
                    .load(headUrl)
                    .apply(ImageLoader.getOptions())
                    .into(imageView);
            // ClickThrottle drops fast repeated taps; a tap reopens the captured roomId with the
            // from-float flag set.
            floatWindow.setOnClickListener(v -> {
                if (ClickThrottle.isFastClick()) return;
                UmengEventReporter.reportEventLegacy(AppContextHolder.instance.getContext(), "click_window_into_room");
                Router.openRoom(new TicketParams.Builder().setRoomId(roomId).setIsFromFloat(true).build());
            });
            floatWindow.findViewById(com.telroren.pimenton.oldlib.R.id.img_close).setOnClickListener(view -> onLeaveClicked());
            // X and Y are computed in dp and converted back to px. On a 360x640dp screen the
            // bubble sits at x=283dp, y=480dp, so its 70dp square ends 7dp from the right edge and
            // 90dp above the bottom.
            FloatWindow.with(AppContextHolder.instance.getContext())
                    .setView(floatWindow)
                    .setWidth(widthDp)
                    .setHeight(heightDp)
                    .setX(DensityUtils.dp2px(AppContextHolder.instance.getContext(), DensityUtils.px2dp(AppContextHolder.instance.getContext(), DensityUtils.getScreenWidth(AppContextHolder.instance.getContext())) - 77))
                    .setY(DensityUtils.dp2px(AppContextHolder.instance.getContext(), DensityUtils.px2dp(AppContextHolder.instance.getContext(), DensityUtils.getScreenHeight(AppContextHolder.instance.getContext())) - 160))
                    .setDesktopShow(false)
                    .setMoveType(3, DensityUtils.dp2px(AppContextHolder.instance.getContext(), 15f), DensityUtils.dp2px(AppContextHolder.instance.getContext(), 15f))
                    .setTag("FLOAT_WINDOW_ROOM")
                    .setLeaveCallback(direction -> {
                        // For hosts the callback does nothing, which matches them having no leave
                        // bar, so a host cannot leave by dragging and must use the close icon.
                        if (ServiceCenter.getService(ILiveModuleService.class).isHost()) return;
                        // Direction 1 switches the bar to its "release to quit" styling. Any other
                        // value restores the default "drag here" styling, and only -1 also starts
                        // the leave flow; a value of 0, for example, just resets the bar.
                        if (direction == 1) {
                            ivLeave.setBackgroundResource(com.telroren.pimenton.oldlib.R.drawable.gj_res_icon_leaveroom_cover);
                            tvLeaveRoom.setText("松手即可退出房间");
                            rLayout.setBackgroundResource(com.telroren.pimenton.oldlib.R.drawable.gj_res_bg_leaveroom_float_cover);
                        } else {
                            ivLeave.setBackgroundResource(com.telroren.pimenton.oldlib.R.drawable.gj_res_icon_leaveroom);
                            tvLeaveRoom.setText("拖到这里退出房间");
                            rLayout.setBackgroundResource(com.telroren.pimenton.oldlib.R.drawable.gj_res_bg_leaveroom_float);
                            if (direction == -1) {
                                leaveRoomWithConfirm();
                            }
                        }
                    })
                    .build();
            // A linear interpolator keeps the repeating avatar rotation at a constant speed.
            Animation animation = AnimationUtils.loadAnimation(AppContextHolder.instance.getContext(), com.telroren.pimenton.oldlib.R.anim.gj_res_rotate_repeat);
            animation.setInterpolator(new LinearInterpolator());
            imageView.startAnimation(animation);
            // 主播不创建拖动退出窗口
            if (FloatWindow.get("FLOAT_WINDOW_REMOVE_ROOM") != null) {
                // The bar is shown before the bubble; for hosts the lookup is null and this step
                // is skipped.
                FloatWindow.get("FLOAT_WINDOW_REMOVE_ROOM").show();
            }
            // If the bubble's tag were missing here, get would return null and the resulting
            // exception would end in the catch block below.
            FloatWindow.get("FLOAT_WINDOW_ROOM").show();
        } catch (Exception e) {
            LogUtil.log("initFloatWindow_exception");
        }
    }

    /** 销毁悬浮窗。 */
    public static void destroyFloatWindows() {
        // Both tags are destroyed even when only one was built, as happens for a host.
        FloatWindow.destroy("FLOAT_WINDOW_ROOM");
        FloatWindow.destroy("FLOAT_WINDOW_REMOVE_ROOM");
    }
}
