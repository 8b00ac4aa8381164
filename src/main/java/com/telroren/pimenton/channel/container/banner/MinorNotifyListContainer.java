/*
 * A NotifyListContainer for queue 2 on its own layout. isDisplayable passes only queue-2 beans,
 * and showMajorSpanBanner puts a MinorSpanBannerContainer where the first queue has its span
 * banner.
 */
package com.telroren.pimenton.channel.container.banner;

import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean;

/**
 * The room's second banner queue (fl_minor_banner_layout, under the first): it plays the
 * broadcasts marked queue 2, which the first queue leaves out, and shows span banners in style 2
 * (MinorSpanBannerContainer).
 */
public class MinorNotifyListContainer extends NotifyListContainer {

    public MinorNotifyListContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected boolean isDisplayable(VcGiftNotificationBean bean) {
        return bean.queue == 2;
    }

    @Override
    protected int getLayoutId() {
        return com.telroren.pimenton.channel.R.id.fl_minor_banner_layout;
    }

    @Override
    protected void showMajorSpanBanner(VcGiftNotificationBean bean) {
        // Set before showing, as the list's flag that a banner is playing.
        isAnimating = true;
        if (majorSpanContainer == null) {
            // The stub is inflated only while majorSpanContainer is null; later span banners
            // rebind the same container through updateBean.
            ViewStub stub = binding.getRoot().findViewById(com.telroren.pimenton.channel.R.id.vs_major_span_layout);
            majorSpanContainer = new MinorSpanBannerContainer(stub.inflate(), getLifecycleOwner(), bean);
            majorSpanContainer.init();
        } else {
            majorSpanContainer.updateBean(bean);
        }
        // The same start for a new or a reused container: it shows the banner and schedules its
        // hide.
        majorSpanContainer.startEnterAnimation();
    }
}
