/*
 * Builds a banner that pairs two names and avatars with a text line and an SVGA effect, all taken
 * from the notification bean. The overridden hooks show and hide contentLayout, getDuration sets
 * how long the banner stays, and startEnterAnimation adds the entry animation on contentLayout.
 */
package com.telroren.pimenton.channel.container.banner;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResCommonVcHlDtHfBinding;
import com.telroren.pimenton.oldlib.Utils.SvgaUtils;
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean;
import com.telroren.pimenton.ui.image.ImageLoader;

public class ProposalNotifyContainer extends AbsNotifyContainer<AbsRoomModel, GjResCommonVcHlDtHfBinding>{

    public ProposalNotifyContainer(View root, LifecycleOwner lifecycleOwner, @NotNull VcGiftNotificationBean bean){
        super(root, lifecycleOwner, bean);
    }

    @Override
    protected void hideContent() {
        binding.contentLayout.setVisibility(View.GONE);
        // Stops the SVGA effect and clears its drawable before the base hideContent runs. This
        // keeps a reused container from holding the previous bean's effect.
        binding.svgaView.stopAnimation(true);
        binding.svgaView.setImageDrawable(null);
        super.hideContent();
    }

    @Override
    protected long getDuration() {
        // Converts the bean's seconds to milliseconds, so 5 gives 5000. A null bean or 0 seconds
        // falls back to 1000000.
        return null != notifyBean && 0 != notifyBean.getSecond() ? (notifyBean.getSecond() * 1000) : 1000000;
    }

    @Override
    protected void showContent() {
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void startEnterAnimation() {
        super.startEnterAnimation();
        // contentLayout runs the inherited enterAnimation after the base start has run.
        binding.contentLayout.startAnimation(enterAnimation);
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_hl_hf;
    }

    @Override
    protected void initView() {
        binding.tvContent.setText(notifyBean.getContent());
        // Loads the SVGA named by getNewSvga with a loop count of 0, alongside the two avatars and
        // names below.
        SvgaUtils.loadSvgaLoops(binding.svgaView, notifyBean.getNewSvga(), 0);
        ImageLoader.loadImage(getActivity(), notifyBean.getlIcon(), binding.ivLeftIcon);
        ImageLoader.loadImage(getActivity(), notifyBean.getrIcon(), binding.ivRightIcon);
        binding.tvLeftName.setText(notifyBean.getlName());
        binding.tvRightName.setText(notifyBean.getrName());
    }
}
