/*
 * Turns two sticky bus events into the gift panel dialog. Each handler first removes its event
 * from the bus, then builds a GiftPanelDialog and shows it on the activity's fragment manager. The
 * container has no view work of its own. It asks the live module service for the activity's room
 * view model, as the other containers here do.
 */
package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.container.gift.GiftPanelDialog;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.GiftPackageEvent;
import com.telroren.pimenton.channel.core.event.ShowGiftPanelEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opens the room's gift panel when asked: ShowGiftPanelEvent (the bottom menu's gift key, a user
 * card's gift key, the newbie guide) opens it on the first tab with that user chosen,
 * GiftPackageEvent on the tab of its gift type. Both events are sticky and are taken once.
 */
public class GiftPanelContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {

    public GiftPanelContainer(View root, LifecycleOwner viewLifecycleOwner) {
        super(root, viewLifecycleOwner);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because no layout is used; initView and bindRoot are empty as well.
        return 0;
    }

    @Override
    protected AbsRoomModel createViewModel(Context mContext) {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void bindRoot(View root) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ShowGiftPanelEvent event) {
        // Removed before showing, so a container that registers on the bus later is not handed the
        // same sticky event and does not open a second panel.
        EventBus.getDefault().removeStickyEvent(event);
        // Opens on tab 0 with the event's chosen user; a GiftPackageEvent passes its gift type
        // here instead.
        GiftPanelDialog.newInstance(0, event.getSelectUserInfo(), event.getOrigin())
                .showDialog(getActivity().getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(GiftPackageEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Opens on the tab of the event's gift type, with no chosen user (null).
        GiftPanelDialog.newInstance(event.getGiftType(), null, event.getOrigin())
                .showDialog(getActivity().getSupportFragmentManager());
    }
}
