/*
 * Ties a seat-screen container to two models and to room messages. The view model comes from a
 * ViewModelProvider over the lifecycle owner, so containers of one screen asking for the same
 * class share one instance; initViewModel copies it to micModel and looks up the room model for
 * the activity. Messages carrying room data reach onAboutMsgNotify with that data already
 * extracted.
 */
package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

/**
 * Base of the containers a mic-seat screen adds under its seats (AbsMicFragment.addContainer puts
 * their view into the room's mic container and starts them; removeContainer takes them out).
 * Its view model is the seat screen's own mic model (the screen is the lifecycle owner), next to
 * the room's model.
 */
public abstract class AbsMicContainer<VM extends ViewModel, DB extends ViewDataBinding> extends BaseContainer<VM, DB> {

    protected AppCompatActivity mActivity;
    protected VM micModel;
    protected AbsRoomModel micRoom;

    public AbsMicContainer(View rootView, LifecycleOwner lifecycleOwner) {
        super(rootView, lifecycleOwner);
    }

    /**
     * The id of the container's view inside the root view.
     */
    protected abstract int getContainerId();

    /**
     * The class of the seat screen's mic model that the container works on.
     */
    protected abstract Class<VM> getMicModelType();

    @Override
    protected int getLayoutId() {
        // The base's layout id is answered with a view id, as DoubleHitAnimContainer does with
        // R.id.double_hit_layout.
        return getContainerId();
    }

    @Override
    protected VM createViewModel(Context context) {
        // The cast needs lifecycleOwner to be a ViewModelStoreOwner, such as a fragment or
        // activity, or it throws ClassCastException.
        return new ViewModelProvider((ViewModelStoreOwner) lifecycleOwner).get(getMicModelType());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mActivity = getActivity();
        micModel = viewModel;
        // Looked up with mActivity, so it must come after the line that sets it.
        micRoom = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(mActivity);
    }

    /**
     * Runs initView(contentView), then initData().
     */
    @Override
    protected void initView() {
        // Views first, so initData can use what initView(View) found.
        initView(contentView);
        initData();
    }

    protected void initView(View root) {
    }

    protected void initData() {
    }

    /**
     * A room message with its room data.
     */
    protected void onAboutMsgNotify(MessageInfo messageInfo, VoiceRoomMsgInfoBean msgInfo) {
    }

    @Override
    protected boolean isMessageEnabled() {
        return true;
    }

    @Override
    protected boolean onInterceptMessage(MessageInfo messageInfo) {
        // True only for a non-null message whose room bean is present.
        return messageInfo != null && messageInfo.getVoiceRoomMsgInfoBean() != null;
    }

    @Override
    protected void onMessage(MessageInfo messageInfo) {
        // messageInfo is dereferenced without a check, so it must be non-null here.
        onAboutMsgNotify(messageInfo, messageInfo.getVoiceRoomMsgInfoBean());
    }
}
