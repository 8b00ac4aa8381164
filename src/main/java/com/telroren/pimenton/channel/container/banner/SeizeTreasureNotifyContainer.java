/*
 * Builds a banner for treasure-seizure notices. It shows the description, the sender's name and
 * icon, and either a gift icon or a gift name inside itemLayout. The overridden hooks show and
 * hide itemLayout, which also plays the entry animation and is made unclickable. getDuration sets
 * the display time.
 */
package com.telroren.pimenton.channel.container.banner;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResCommonVcDbLayBinding;
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean;
import com.telroren.pimenton.ui.image.ImageLoader;

public class SeizeTreasureNotifyContainer extends AbsNotifyContainer<AbsRoomModel, GjResCommonVcDbLayBinding> {

    public SeizeTreasureNotifyContainer(View root, LifecycleOwner lifecycleOwner, @NotNull VcGiftNotificationBean bean){
        super(root, lifecycleOwner, bean);
    }

    @Override
    protected void hideContent() {
        binding.itemLayout.setVisibility(View.GONE);
        super.hideContent();
    }

    @Override
    protected long getDuration() {
        // Multiplies the bean's seconds by 1000, so 4 gives 4000 ms. A null bean or 0 seconds
        // falls back to 3000.
        return null != notifyBean && 0 != notifyBean.getSecond() ? (notifyBean.getSecond() * 1000) : 3000;
    }

    @Override
    protected void showContent() {
        binding.itemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void startEnterAnimation() {
        super.startEnterAnimation();
        binding.itemLayout.startAnimation(enterAnimation);
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected int getContainerId() {
        return R.id.rl_db_item;
    }

    @Override
    protected void initView() {
        binding.tvDesc.setText(notifyBean.getDesc());
        binding.tvFromName.setText(notifyBean.getFromName() + "");
        ImageLoader.loadImage(getActivity(), notifyBean.getFromIcon(), binding.ivFromIcon);
        // The gift image loads with a square head placeholder while the URL is fetched.
        ImageLoader.loadImage(getActivity(), notifyBean.getGiftIcon(), R.mipmap.gj_res_img_head_squre, binding.ivGiftIcon);
        if (StringUtils.isEmpty(notifyBean.getGiftIcon())) {//无礼物icon显示礼物文字
            binding.tvGiftName.setVisibility(View.VISIBLE);
            binding.ivGiftIcon.setVisibility(View.GONE);
        } else {
            binding.tvGiftName.setVisibility(View.GONE);
            binding.ivGiftIcon.setVisibility(View.VISIBLE);
        }
        // Type 1 hides the gift name whatever the icon check chose, and type 2 fills the name with
        // the gift name. Other types keep the icon-based choice.
        if (1 == notifyBean.getType()) {
            binding.typeTagView.setVisibility(View.VISIBLE);
            binding.tvGiftName.setVisibility(View.GONE);
        } else if (2 == notifyBean.getType()) {
            binding.typeTagView.setVisibility(View.GONE);
            binding.tvGiftName.setText(notifyBean.getGiftName() + "");
        } else {
            binding.typeTagView.setVisibility(View.GONE);
        }
        binding.typeTagView.setVisibility(View.GONE);
        // itemLayout is set not to react to taps.
        binding.itemLayout.setClickable(false);
    }
}
