package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.mic.AbsMicFragment;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Seat operations of the current room, through the server; the room page's seats are asked for
 * again once the server has done it.
 */
public class MicModuleService extends AbsXService implements IMicModuleService {

    @Override
    public void dropMic(String targetUid, Activity activity) {
        String roomId = ServiceCenter.getService(ILiveModuleService.class).getRoomId();
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("targetUid", targetUid);
        ApiRepository.getInstance().kickOffMic(map)
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                            ServiceCenter.getService(ILiveModuleService.class)
                                    .getRoomViewModel((FragmentActivity) activity).requestMicList(roomId);
                        }
                    }
                });
    }

    @Override
    public void holdUpMic(String targetUid, Activity activity) {
        getMicViewModel(activity).embraceMic(1, targetUid);
    }

    @Override
    public void offMic(String targetUid, Activity activity) {
        int micId = seatOf(targetUid, activity);
        if (micId != -1) {
            getMicViewModel(activity).upOrDownMic(micId, 2, null);
        }
    }

    @Override
    public void banMic(String targetUid, Activity activity) {
        changeMicType(targetUid, activity, 2);
    }

    @Override
    public void lockMic(String targetUid, Activity activity) {
        changeMicType(targetUid, activity, 3);
    }

    @Override
    public void unbanMic(String targetUid, Activity activity) {
        changeMicType(targetUid, activity, 1);
    }

    @Override
    public void handleDeliverMic(int type, Activity activity) {
        getMicViewModel(activity).handleDeliverMic(type);
    }

    @Override
    public void findCanDeliverUsers(Activity activity) {
        AbsMicFragment<?, ?> seats = ServiceCenter.getService(ILiveUIService.class).getMicListFragment();
        if (seats != null) {
            seats.showDeliverUsers();
        }
    }

    @Override
    public View findTargetSeatViewByPosition(int position, Activity activity) {
        AbsMicFragment<?, ?> seats = ServiceCenter.getService(ILiveUIService.class).getMicListFragment();
        if (seats == null) {
            return null;
        }
        List<AbsMicSeatView> views = seats.getSeatViews();
        return position >= 0 && position < views.size() ? views.get(position) : null;
    }

    private void changeMicType(String targetUid, Activity activity, int micType) {
        int micId = seatOf(targetUid, activity);
        if (micId != -1) {
            getMicViewModel(activity).changeMicType(micId, micType);
        }
    }

    /**
     * The model of the seat screen shown in the activity; without one, the activity's seat model.
     */
    @Override
    public AbsMicViewModel getMicViewModel(Activity activity) {
        AbsMicFragment<?, ?> fragment = ServiceCenter.getService(ILiveUIService.class).getMicListFragment();
        if (fragment != null && fragment.getActivity() == activity) {
            return fragment.getMicViewModel();
        }
        return micViewModel(activity);
    }

    private static AbsMicViewModel micViewModel(Activity activity) {
        return new ViewModelProvider((FragmentActivity) activity).get(AbsMicViewModel.class);
    }

    /**
     * The index of the seat the user sits on in the room page's seats, -1 when none.
     */
    private static int seatOf(String userId, Activity activity) {
        List<VoiceRoomMcInfoBean> mics = ServiceCenter.getService(ILiveModuleService.class)
                .getRoomViewModel((FragmentActivity) activity).getMicList();
        if (mics != null) {
            for (VoiceRoomMcInfoBean mic : mics) {
                if (userId.equals(mic.getUserId())) {
                    return mic.getIndex();
                }
            }
        }
        return -1;
    }
}
