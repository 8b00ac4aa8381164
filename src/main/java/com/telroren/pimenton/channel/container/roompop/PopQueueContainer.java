/*
 * Room container that builds and starts the popup chain. In initView it queues the teenager
 * reminder, then the gift pack task, and runs the first one. It also listens on the event bus on
 * the main thread. A DismissGiftPanel event whose origin matches the current task's tag advances
 * the queue. A successful gift-pack claim from the web page sets the per-user drawn flag and posts
 * a sticky GiftPackageEvent.
 */
package com.telroren.pimenton.channel.container.roompop;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.DismissGiftPanel;
import com.telroren.pimenton.channel.core.event.GiftPackageEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.protocol.eventbus.FetchOpenGiftPackageEvent;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.DataStoreHelper;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.log.Logger;

import java.util.LinkedList;
import java.util.Queue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopQueueContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    private static final String TAG = "PopQueueContainer";
    private PopTaskQueue popTaskQueue;

    public PopQueueContainer(View root, LifecycleOwner viewLifecycleOwner) {
        super(root, viewLifecycleOwner);

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected AbsRoomModel createViewModel(Context mContext) {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected void initView() {
        // With a mic number of 11 no queue is built, so popTaskQueue stays null, which the dismiss
        // handler checks before advancing.
        if (viewModel.getMicNumber() == 11) {
            Logger.warn(TAG, "PopQueueContainer micType is not matching");
            return;
        }
        Queue<BasePopTask<?>> queue = new LinkedList<>();
        // The queue starts with no current task, and PopTaskQueue.run polls the first entry, so
        // the offer order below is the display order: the teenager reminder first, then the gift
        // pack.
        popTaskQueue = new PopTaskQueue(queue, null);
        queue.offer(new TeenagerReminderTask(popTaskQueue, getActivity()));
        queue.offer(new GiftPackageTask(popTaskQueue, getActivity()));
        popTaskQueue.run();
    }

    @Override
    protected void bindRoot(View root) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftDismissWithOrigin(DismissGiftPanel origin) {
        switch (origin.getOrigin()) {
            case NewbieGuideTask.TASK_TAG:
                // The queue advances only if the current task is of the type named by the origin,
                // so a dismissal tagged for one popup cannot skip a different popup that is now
                // showing.
                if (popTaskQueue != null && popTaskQueue.getCurrentTask() instanceof NewbieGuideTask) {
                    popTaskQueue.getCurrentTask().proceed();
                }
                break;
            case GiftPackageTask.TASK_TAG:
                if (popTaskQueue != null && popTaskQueue.getCurrentTask() instanceof GiftPackageTask) {
                    popTaskQueue.getCurrentTask().proceed();
                }
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftPackage(FetchOpenGiftPackageEvent fetchEvent) {
        if (fetchEvent != null && fetchEvent.getWebFetchGiftsBean() != null && fetchEvent.getWebFetchGiftsBean().isReceiveSuccess()) {
            // This uses the same per-user key as GiftPackageTask, so after a claim from the web
            // page the gift pack task skips itself on later runs.
            DataStoreHelper.INSTANCE.put(new Preferences.Key<>("voiRoomNewGiftDraw_" + ServiceCenter.getService(IUserModule.class).getUserId()), Boolean.TRUE);
            EventBusUtils.postSticky(new GiftPackageEvent(3,0,GiftPackageTask.TASK_TAG));
        }

    }
}
