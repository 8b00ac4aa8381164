/*
 * Base for chained room popups. Each task is a Runnable that records itself as the shared
 * PopTaskQueue's current task when run. When it finishes it calls proceed, which polls the next
 * queued task and runs it. Subclasses supply their view model through createViewModel.
 */
package com.telroren.pimenton.channel.container.roompop;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;

/**
 * 每个弹窗都具有一个启动器，如：展示新手引导， 展示礼物列表，
 * BasePopTask持有弹窗的ViewModel，所以每个弹窗实现都应该继承此类
 *
 * 此处采用泛型来告知viewModel的类型
 * @param <VM> 弹窗的ViewModel类型
 */
public abstract class BasePopTask<VM extends CommonMicRoomViewModel> implements Runnable {

    protected AbsRoomModel roomModel;

    protected VM viewModel;
    protected AppCompatActivity activity;

    protected PopTaskQueue popTaskBean;

    public BasePopTask(PopTaskQueue popTaskBean, AppCompatActivity activity) {
        this.popTaskBean=popTaskBean;
        this.activity = activity;
        roomModel = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(activity);
        // This is called from the base constructor, so a subclass's own fields are not yet set
        // when createViewModel runs; it can rely only on the activity argument and the fields
        // assigned above.
        viewModel = createViewModel(activity);
    }

    protected abstract VM createViewModel(AppCompatActivity activity);

    public void proceed() {
        BasePopTask task = popTaskBean.getQueue().poll();
        if(task!=null){
            task.run();
        }

    }

    @CallSuper
    @Override
    public void run() {
        popTaskBean.setCurrentTask(this);
    }
}
