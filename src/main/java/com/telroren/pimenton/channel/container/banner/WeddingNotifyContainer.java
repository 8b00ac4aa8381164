/*
 * Shows a gift-notification banner inside a room and lets the user tap it to open the room it
 * announces. initView renders the bean's HTML text and starts its SVGA animation, looping with a
 * loop count of 0. showContent and hideContent switch the content view, and hideContent also stops
 * and clears the animation before handing off to AbsNotifyContainer. getDuration gives the display
 * time in milliseconds, and the shared notifyBean feeds rendering, timing and the click target.
 */
package com.telroren.pimenton.channel.container.banner;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResCommonVcDtHfBinding;
import com.telroren.pimenton.oldlib.Utils.SvgaUtils;
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.util.ClickThrottle;
import com.telroren.wtp.log.Logger;

public class WeddingNotifyContainer extends AbsNotifyContainer<AbsRoomModel, GjResCommonVcDtHfBinding> {

    private static final String TAG = "WeddingNotifyContainer";

    public WeddingNotifyContainer(View rootView, LifecycleOwner lifecycleOwner, @NotNull VcGiftNotificationBean notificationBean) {
        super(rootView, lifecycleOwner, notificationBean);
    }

    @Override
    protected void hideContent() {
        binding.contentView.setVisibility(View.GONE);
        // Stopping the animation and then dropping its drawable makes sure no frame stays on
        // screen once the banner is gone.
        binding.svgaView.stopAnimation(true);
        binding.svgaView.setImageDrawable(null);
        
        // The base class runs only after this container's own views are hidden and the animation
        // is cleared.
        super.hideContent();
    }

    @Override
    protected long getDuration() {
        // The time is in milliseconds. For example, getSecond() of 5 gives 5000. A null bean or 0
        // seconds falls back to 1000000 ms, about 16.7 minutes.
        return (notifyBean == null || notifyBean.getSecond() == 0) ? 1000000 : (notifyBean.getSecond() * 1000);
    }

    @Override
    protected void showContent() {
        binding.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The entry animation starts only after the base onStart has run. enterAnimation comes
        // from AbsNotifyContainer.
        binding.contentView.startAnimation(enterAnimation);
    }

    /**
     * The guards run in order: throttle, null bean, jump flag, same room. Only a click that passes
     * all four navigates.
     */
    protected void onContainerClick() {
        if (ClickThrottle.isFastClick()) {
            Logger.debug(TAG, "click is so fast");
            return;
        }

        if (notifyBean == null) {
            Logger.debug(TAG, "notificationBean is null");
            return;
        }

        // 0，不可跳转，1，可以跳转
        if (notifyBean.canJump != 1) {
            Logger.debug(TAG, "canJump not jump ");
            return;
        }

        String roomId = ServiceCenter.getService(ILiveModuleService.class).getRoomId();
        // TextUtils.equals does not throw on null, so two null room ids count as the same room and
        // only show the toast.
        if (TextUtils.equals(notifyBean.getRoomId(), roomId)) {
            ToastUtils.showShort("你已在当前房间");
            return;
        }
        Router.openRoom(notifyBean.getRoomId());
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        // The view model comes from the live module service and is keyed by the hosting activity,
        // not built here.
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_dt_hf;
    }

    /**
     * Assumes notifyBean is non-null here, unlike the null checks in getDuration and
     * onContainerClick.
     */
    @Override
    protected void initView() {
        //设置文本内容
        binding.contentText.setText(Html.fromHtml(notifyBean.getContent()));
        //设置svga动画
        SvgaUtils.loadSvgaLoops(binding.svgaView, notifyBean.getNewSvga(), 0);
        // Only contentView takes clicks, so taps on the rest of the container do nothing.
        binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContainerClick();
            }
        });
    }
}
