/*
 * Text banner on fl_dt_hf. initView sets the bean's HTML as the text and loads the bean's SVGA.
 * startEnterAnimation shows the content view and slides it in. hideContent hides the view, stops
 * and clears the SVGA, then lets the base post the update event. updateBean runs initView again,
 * so each bean reloads its own text and SVGA.
 */
package com.telroren.pimenton.channel.container.banner;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResCommonVcDtHfBinding;
import com.telroren.pimenton.oldlib.Utils.SvgaUtils;
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean;

/**
 * Common text banner (notify type 133): the bean's HTML content over its SVGA background, shown
 * for the bean's seconds (3 s without).
 */
public class CommonNotifyContainer extends AbsNotifyContainer<AbsRoomModel, GjResCommonVcDtHfBinding> {

    public CommonNotifyContainer(View root, LifecycleOwner lifecycleOwner, VcGiftNotificationBean bean) {
        super(root, lifecycleOwner, bean);
    }

    @Override
    protected void hideContent() {
        // Done before super.hideContent posts the update event, so this view is already hidden and
        // cleared when the next banner is asked for.
        binding.contentView.setVisibility(View.GONE);
        binding.svgaView.stopAnimation(true);
        binding.svgaView.setImageDrawable(null);
        super.hideContent();
    }

    @Override
    protected long getDuration() {
        // Converts seconds to milliseconds, with 0 treated as unset. Unset gives 3000 and 8 gives
        // 8000; multiplying by 1000L keeps the result a long.
        return notifyBean.getSecond() == 0 ? 3000 : notifyBean.getSecond() * 1000L;
    }

    @Override
    protected void showContent() {
        binding.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startEnterAnimation() {
        super.startEnterAnimation();
        // Runs after super, so the view is already visible when the slide starts.
        binding.contentView.startAnimation(enterAnimation);
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_dt_hf;
    }

    @Override
    protected void initView() {
        // The content is parsed as HTML, so its tags become styling in the text.
        binding.contentText.setText(Html.fromHtml(notifyBean.getContent()));
        // Passes 0 as the loop argument.
        SvgaUtils.loadSvgaLoops(binding.svgaView, notifyBean.getNewSvga(), 0);
    }
}
