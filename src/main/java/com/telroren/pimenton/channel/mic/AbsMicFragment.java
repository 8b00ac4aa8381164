/*
 * Base fragment for the seat area of a live voice room. Subclasses supply the seat views and a
 * mic-type check, and this class binds room mic data onto those seats. It turns a seat click into
 * either a user card or an operation popup, and forwards seat commands (up, move, apply, lock,
 * ban, kick, pass) to the view model. onCreate fills absRoomModel through createRoomModel, which
 * initData then observes for mic-list and enter-room changes. Between onViewCreated and
 * onDestroyView the fragment listens for room messages, audio events and the UI service, so seats
 * track speaking state, network quality and emojis.
 */
package com.telroren.pimenton.channel.mic;

import org.jetbrains.annotations.NotNull;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.audioplayer.api.AudioEventDispatch;
import com.telroren.pimenton.audioplayer.api.AudioEventListener;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.audioplayer.model.AudioVolumeInfo;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.container.AbsMicContainer;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.UpMicEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.message.EventTransmitter;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.liveroom.LivingRoomViews;
import com.telroren.pimenton.channel.mic.pick.dialog.AbsPickMicViewModel;
import com.telroren.pimenton.channel.mic.pick.dialog.CommonPickMicDialog;
import com.telroren.pimenton.channel.service.ILiveUIService;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment;
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.DialogUtilsPlaceholder;
import com.telroren.pimenton.oldlib.Utils.RecyclerViewUtils;
import com.telroren.pimenton.oldlib.commonadapter.CanDeliverUsersAdapter;
import com.telroren.pimenton.permission.PermissionChecker;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.report.EventReportBuilder;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.ui.util.ClickThrottle;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.constants.PermissionTips;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * M is the mic view model that receives seat commands and T is the subclass layout binding; this
 * fragment is also handed to MicOperatePopup as the IMicOperation that receives the chosen
 * operation.
 */
public abstract class AbsMicFragment<M extends AbsMicViewModel, T extends ViewDataBinding>
        extends AbsModelFragment<M, T> implements AudioEventListener, IMicOperation {

    private static final String TAG = "AbsMicFragment";
    /**
     * Room state shared with the other room views: mic list, up-mic mode, boss-seat flag and self
     * ids. It is set in initViewModel and is null before that, which is why onRoomMessage and
     * onMicDataChange check it.
     */
    protected AbsRoomModel absRoomModel;
    /**
     * Holds the bottom container used by addContainer and removeContainer; set through
     * setMainView, and while it is null both of those methods do nothing.
     */
    protected LivingRoomViews mViews;
    /**
     * Removed from the bottom container in onDestroyView when it is non-null.
     */
    protected AbsMicContainer<?, ?> micContainer;
    /**
     * Seats in display order, with index 0 as the host seat (getHostSeatView) and the rest as
     * guests (getGuestSeatViews); replaced by createSeatViews in initView and empty until then, so
     * the seat loops do nothing before that.
     */
    protected List<AbsMicSeatView> micSeatViews = new ArrayList<>();
    /**
     * Registered in onViewCreated and unregistered in onDestroyView; it accepts every message and
     * passes only those that carry a voice-room bean on to onRoomMessage.
     */
    private final EventTransmitter messageTransmitter = new EventTransmitter() {
        @Override
        public void onMessageReceived(MessageInfo msgInfo) {
            if (msgInfo != null && msgInfo.getVoiceRoomMsgInfoBean() != null) {
                VoiceRoomMsgInfoBean bean = msgInfo.getVoiceRoomMsgInfoBean();
                AbsMicFragment.this.onRoomMessage(msgInfo, bean);
            }
        }

        @Override
        public boolean acceptsMessage(MessageInfo msgInfo) {
            return true;
        }
    };

    /**
     * Builds a bit set of the operations the user may perform on a seat and shows them in a popup
     * under the clicked seat, or shows a toast and returns when none apply. Example: a user with
     * lock permission but no embrace or auto-up permission, not on a mic, clicks an empty unlocked
     * seat in mode 1; the result is 1 | 8 = 9.
     */
    private void showMicOperateMenu(View view, VoiceRoomMcInfoBean micInfo, int micPosition) {
        ILiveModuleService service = ServiceCenter.getService(ILiveModuleService.class);
        boolean empty = micInfo.isEmpty();
        boolean hasEmbracePermission = service.hasPermission(Constants.Permission.ROOM_MIC_USER_UP);
        boolean hasLockMicPermission = service.hasPermission(Constants.Permission.ROOM_LOCK_MIC);
        boolean hasAutoUpMicPermission = service.hasPermission(Constants.Permission.ROOM_MIC_AUTO_MIC);
        int upMicMode = absRoomModel.getUpMicMode();
        int micType = absRoomModel.getMicNumber();
        int mcStatus = micInfo.getMcStatus();
        // bit flags of the operations offered in the popup
        int operations = 0;
        // Status 3 is the value lockMic sends to changeMicType and is treated as locked here;
        // locked is kept as 1 or 0 so the later checks can test it as a flag.
        int locked;
        if (mcStatus == 3) {
            locked = 1;
        } else {
            locked = 0;
        }
        Logger.info("AbsMicFragment",
                "opMicSeatFromClick isEmptyMic=%b hasEmbracePermission=%b hasLockMicPermission=%b hasAutoUpMicPermission=%b upMicMode=%d micType=%d",
                empty, hasEmbracePermission, hasLockMicPermission, hasAutoUpMicPermission, upMicMode, micType);
        // Without lock permission a locked seat offers nothing, so the user is told at once and no
        // popup is built.
        if (!hasLockMicPermission && micInfo.getMcStatus() == 3) {
            ToastUtils.showShort("\u9ea6\u4f4d\u5df2\u9501");
            return;
        }
        // A lock-permission holder gets exactly one of bit 2 (seat locked) or bit 1 (seat
        // unlocked), and this assignment replaces the starting zero.
        if (hasLockMicPermission) {
            if (locked != 0) {
                operations = 2;
            } else {
                operations = 1;
            }
        }
        // The 0x20 bit tied to the embrace permission is added only for an empty, unlocked seat.
        if (hasEmbracePermission && locked == 0 && empty) {
            operations |= 0x20;
        }
        // At most one up-mic bit is added. Auto-up permission gives 4; otherwise mode 2 gives 0x10
        // unless the room mic number is 2 or the seat is locked; otherwise mode 1 gives 8 when the
        // user is not already on a mic.
        if (empty) {
            if (hasAutoUpMicPermission) {
                operations |= 4;
            } else if (upMicMode == 2) {
                if (micType != 2 && locked == 0) {
                    operations |= 0x10;
                }
            } else if (upMicMode == 1 && !absRoomModel.isSelfOnMic()) {
                operations |= 8;
            }
        }
        // With nothing to offer, a user already seated in mode 1 or mode 2 gets a toast, as does
        // anyone clicking a locked seat; every other case returns with no feedback.
        if (operations == 0) {
            if (upMicMode == 1 && absRoomModel.isSelfOnMic()) {
                ToastUtils.showShort("\u6392\u9ea6\u6a21\u5f0f\u4e0b\u4e0d\u80fd\u79fb\u52a8\u9ea6\u4f4d");
                return;
            }
            if (upMicMode == 2 && absRoomModel.isSelfOnMic()) {
                ToastUtils.showShort("PK\u6a21\u5f0f\u4e0b\u4e0d\u80fd\u79fb\u9ea6");
                return;
            }
            if (locked != 0) {
                ToastUtils.showShort("\u9ea6\u4f4d\u5df2\u9501");
            }
            return;
        }
        // The x offset centres the popup under the seat: a 100-pixel seat with a 60-pixel popup
        // gives 20. The y offset of -20 lifts it 20 pixels.
        MicOperatePopup popup = new MicOperatePopup(getAttachActivity(), operations, this, micPosition);
        popup.showAsDropDown(view, (view.getWidth() - popup.getPopupWidth()) / 2, -20);
    }

    /**
     * Each listener reads the seat's current mic info and index at click time and ignores the bean
     * passed to it, so a click after a rebind acts on the latest data.
     */
    private void initSeatClickListener() {
        for (AbsMicSeatView seatView : micSeatViews) {
            seatView.setOnImageClickListener((clickedView, bean, isHost) ->
                    onClickMicView(clickedView, seatView.getMicInfo(), isHost, seatView.getSeatIndex()));
        }
    }

    /**
     * Marks each seat whose user matches targetId as speaking, skipping seats whose status is 2.
     * The flag passed to showSpeaking is true only when the boss seat is open and the seat's list
     * position equals its boss-seat index.
     */
    private void updateMicSpeakState(String targetId) {
        for (int i = 0; i < micSeatViews.size(); i++) {
            AbsMicSeatView view = micSeatViews.get(i);
            VoiceRoomMcInfoBean micInfo = view.getMicInfo();
            if (micInfo != null && TextUtils.equals(micInfo.getUserId(), targetId)) {
                if (micInfo.getMcStatus() == 2) {
                    Logger.warn("AbsMicFragment", "updateMicSpeakState micInfo status is close");
                } else {
                    view.showSpeaking(absRoomModel.isBossSeatOpen() && i == view.getBossSeatIndex());
                }
            }
        }
    }

    /**
     * Reached through dropMicSeat: asks the view model to drop mic micId, then reports an
     * analytics event.
     */
    private void dropMic(int micId) {
        mViewModel.fallMic(micId);
        UmengEventReporter.reportSimpleEvent("click_bubble_micro_drop");
    }

    /**
     * Starts at index 1, so the host seat at 0 is never chosen, and returns the first free,
     * unlocked seat, or -1 for an empty or full list. Example: [host, occupied, free but locked,
     * free] gives 3.
     */
    private int findEmptyMicIndex() {
        List<VoiceRoomMcInfoBean> list = absRoomModel.getMicList();
        if (CollectionUtils.isEmpty(list)) {
            return -1;
        }
        for (int i = 1; i < list.size(); i++) {
            VoiceRoomMcInfoBean bean = list.get(i);
            if (isEmptySeat(bean) && bean.getMcStatus() != 3) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A seat counts as free when its user id is empty or "0".
     */
    private boolean isEmptySeat(VoiceRoomMcInfoBean bean) {
        return TextUtils.isEmpty(bean.getUserId()) || TextUtils.equals(bean.getUserId(), "0");
    }

    /**
     * Type 19 rebinds every seat from the model's mic list, type 94 shows the sender's emoji on
     * that sender's seat, and type 100 reapplies the boss-seat flag; any other type is ignored.
     */
    protected void onRoomMessage(MessageInfo message, VoiceRoomMsgInfoBean msgInfo) {
        int vcType = msgInfo.getVcType();
        if (vcType != 19) {
            if (vcType != 94) {
                if (vcType == 100) {
                    updateBossSeat(absRoomModel.isBossSeatOpen());
                }
            } else {
                showMicEmo(msgInfo.getFromUid(), msgInfo.getContent());
            }
        } else {
            AbsRoomModel model = absRoomModel;
            if (model != null) {
                onMicDataChange(model.getMicList());
            }
        }
    }

    /**
     * Fast repeat clicks and null mic info are logged and ignored. A seat with a real user id
     * opens that user's card. A free seat (id empty or "0") opens the operation menu and reports
     * separate analytics events for normal users and everyone else.
     */
    protected void onClickMicView(View view, VoiceRoomMcInfoBean micInfo, boolean isHost, int micPosition) {
        if (ClickThrottle.isFastClick()) {
            Logger.error("AbsMicFragment", "onClickMicView isFastDoubleClick is true");
            return;
        }
        if (micInfo == null) {
            Logger.error("AbsMicFragment", "onClickMicView micInfo is null");
            return;
        }
        if (!TextUtils.isEmpty(micInfo.getUserId()) && !TextUtils.equals("0", micInfo.getUserId())) {
            if (!TextUtils.isEmpty(micInfo.getUserId())) {
                showUserCard(micInfo.getUserId(), micInfo.getUserName());
            } else {
                Logger.error("AbsMicFragment", "onClickMicView micInfo uid is empty");
            }
        } else {
            showMicOperateMenu(view, micInfo, micPosition);
            if (!ServiceCenter.getService(ILiveModuleService.class).isNormalUser()) {
                UmengEventReporter.reportSimpleEvent("click_empty_room_host");
            } else {
                UmengEventReporter.reportSimpleEvent("click_empty_room");
            }
        }
    }

    /**
     * Both observers follow the view lifecycle. On enter-room data, onRoomDetailChanged runs
     * before the seats rebind, so subclasses update room details before seat data changes.
     */
    @Override
    public void initData() {
        absRoomModel.getMicListLiveData().observe(getViewLifecycleOwner(), this::onMicDataChange);
        absRoomModel.getEnterRoomData().observe(getViewLifecycleOwner(), info -> {
            onRoomDetailChanged();
            onMicDataChange(absRoomModel.getMicList());
        });
    }

    /**
     * Detaches the container's content view from the bottom container and then releases it; if the
     * views or the bottom container are missing, the container is neither detached nor released.
     */
    protected <T extends ViewModel, D extends ViewDataBinding> void removeContainer(BaseContainer<T, D> container) {
        if (container != null) {
            LivingRoomViews views = mViews;
            if (views != null && views.getBottomContainer() != null) {
                mViews.getBottomContainer().removeView(container.getContentView());
                container.release();
            }
        }
    }

    /**
     * Order matters: seats must exist before listeners are attached, and both must be in place
     * before the initMicView hook runs.
     */
    @Override
    @CallSuper
    public void initView(View rootView) {
        micSeatViews = createSeatViews();
        initSeatClickListener();
        initMicView();
    }

    protected void removeMicContainer() {
        AbsMicContainer<?, ?> container = micContainer;
        if (container != null) {
            removeContainer(container);
        }
    }

    /**
     * Passes -1 on to onClickEmptyMic when every guest seat is taken or locked.
     */
    @Override
    public void upMicToEmptySeat() {
        onClickEmptyMic(findEmptyMicIndex());
    }

    /**
     * Shares type 1 with unlockMic; the two differ only in the reported event.
     */
    @Override
    public void unbanMic(int micId) {
        mViewModel.changeMicType(micId, 1);
        UmengEventReporter.reportSimpleEvent("click_bubble_micro_unban");
    }

    public void initViewModel() {
        // The room model must be set before the view is created, since initData dereferences
        // absRoomModel.
        absRoomModel = createRoomModel();
    }

    /**
     * Provides the bottom container that addContainer and removeContainer act on.
     */
    public void setMainView(LivingRoomViews iMainView) {
        mViews = iMainView;
    }

    /**
     * Uses embraceMic type 1 with only a user id, while doOffMic uses type 2 with a seat index.
     */
    @Override
    public void inviteUser(String targetUid) {
        mViewModel.embraceMic(1, targetUid);
    }

    /**
     * Routes a tap on a free seat: auto-up permission goes to autoUpMic, mode 2 applies for the
     * seat, and any other mode opens the pick dialog.
     */
    @Override
    public void onClickEmptyMic(int micId) {
        if (ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_MIC_AUTO_MIC)) {
            autoUpMic(micId);
        } else if (absRoomModel.getUpMicMode() == 2) {
            applyMic(micId);
        } else {
            pickMic(micId);
        }
    }

    /**
     * Only the receive quality reaches the seats, and the numeric uid is turned into a string so
     * it can match seat user ids.
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        updateNetQuality(String.valueOf(uid), rxQuality);
    }

    /**
     * Fills the deliver-users dialog with a list whose submit button passes the mic to that row's
     * user and dismisses the dialog. An empty list shows a toast instead, and a missing or
     * finishing activity is only logged.
     */
    protected void showDeliverUsersDialog(FindCanDeliverUsersResponse response) {
        if (getAttachActivity() != null && !getAttachActivity().isFinishing()) {
            if (!CollectionUtils.isEmpty(response.getList())) {
                Dialog dialog = DialogUtilsPlaceholder.createDeliverUsersDialog(getAttachActivity(), response.getList());
                RecyclerView view = (RecyclerView) dialog.findViewById(com.telroren.pimenton.channel.R.id.rl_list);
                RecyclerViewUtils.setLinearLayoutManager(getAttachActivity(), view);
                CanDeliverUsersAdapter adapter = new CanDeliverUsersAdapter(response.getList());
                view.setAdapter(adapter);
                adapter.setOnItemChildClickListener((quickAdapter, childView, position) -> {
                    // The item check skips taps on positions that have no item.
                    if (childView.getId() == com.telroren.pimenton.channel.R.id.tv_submit && adapter.getItem(position) != null) {
                        passMic(adapter.getItem(position).getUserId());
                        dialog.dismiss();
                    }
                });
            } else {
                ToastUtils.showShort("\u5f53\u524d\u623f\u95f4\u5185\u6682\u65e0\u5176\u4ed6\u7ba1\u7406\u5458");
            }
            return;
        }
        Logger.error("AbsMicFragment", "activity is finishing");
    }

    protected void showUserCard(String userId, String name) {
        ServiceCenter.getService(ILiveModuleService.class).showUserCard(getAttachActivity(), userId, name);
    }

    /**
     * The view-model request is made only after the record-audio permission is granted.
     */
    public void applyUpMicWithPermission(int micId) {
        // When the server refuses (400) the mic list is fetched again for the current room id so
        // that the seats reflect the server state.
        requestRecordPermission(() -> mViewModel.upMicByUpMicType(micId, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AbsMicFragment.this.absRoomModel.requestMicList(ServiceCenter.getService(ILiveModuleService.class).getRoomId());
                return null;
            }
        }));
    }

    /**
     * Fetches the eligible users asynchronously and opens the dialog from the result callback.
     */
    @Override
    public void showDeliverUsers() {
        mViewModel.findCanDeliverUsers(response -> {
            showDeliverUsersDialog(response);
            return null;
        });
    }

    /**
     * Runs the action only once record-audio permission is granted; a null runnable leaves just
     * the prompt. On denial the user is told to enable the permission in settings and an
     * UpMicFailureEvent is posted on the event bus.
     */
    protected void requestRecordPermission(Runnable runnable) {
        PermissionChecker.requestPermissionsWithHint(getAttachActivity(), new String[]{"android.permission.RECORD_AUDIO"}, false,
                PermissionTips.RECORD_AUDIO_TIP, granted -> {
            if (granted) {
                if (runnable != null) {
                    runnable.run();
                }
            } else {
                ToastUtils.showShort("\u60a8\u53ef\u4ee5\u524d\u5f80\u8bbe\u7f6e\u754c\u9762\u5f00\u542f\u76f8\u5173\u6743\u9650");
                EventBusUtils.post(new UpMicEvent.UpMicFailureEvent());
            }
        });
    }

    /**
     * Gives the mic to userId through the view model and reports the pass event.
     */
    @Override
    public void passMic(String userId) {
        mViewModel.deliverMic(userId);
        UmengEventReporter.reportSimpleEvent("click_pass_micro");
    }

    /**
     * This mirrors removeContainer. It returns true only when the view was added and the container
     * was started (init).
     */
    protected <T extends ViewModel, D extends ViewDataBinding> boolean addContainer(BaseContainer<T, D> container) {
        if (container != null) {
            LivingRoomViews views = mViews;
            if (views != null && views.getBottomContainer() != null) {
                mViews.getBottomContainer().addView(container.getContentView());
                container.init();
                return true;
            }
        }
        return false;
    }

    /**
     * The permission is checked first, so neither moveMic nor upOrDownMic runs without
     * record-audio access.
     */
    public void upMicWithPermission(int micId) {
        requestRecordPermission(() -> {
            // A user already on a mic moves seats with moveMic; otherwise upOrDownMic is called.
            // Both paths reload the mic list when the server refuses (400).
            if (absRoomModel.isSelfOnMic()) {
                mViewModel.moveMic(micId, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        AbsMicFragment.this.absRoomModel.requestMicList(ServiceCenter.getService(ILiveModuleService.class).getRoomId());
                        return null;
                    }
                });
            } else {
                mViewModel.upOrDownMic(micId, 1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        AbsMicFragment.this.absRoomModel.requestMicList(ServiceCenter.getService(ILiveModuleService.class).getRoomId());
                        return null;
                    }
                });
            }
        });
    }

    /**
     * Applies the same flag to every seat view, the host seat included.
     */
    protected void updateBossSeat(boolean openBoss) {
        for (AbsMicSeatView view : micSeatViews) {
            view.setIsShowBossSeat(openBoss);
        }
    }

    /**
     * Gets the room view model from the live module service for the attached activity.
     */
    protected AbsRoomModel createRoomModel() {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getAttachActivity());
    }

    /**
     * Writes the emoji flag and url into each matching seat's current bean and refreshes only that
     * seat's emoji.
     */
    protected void showMicEmo(String targetId, String emoUrl) {
        for (AbsMicSeatView view : micSeatViews) {
            if (view.getMicInfo() != null && TextUtils.equals(view.getMicInfo().getUserId(), targetId)) {
                view.getMicInfo().setShowEmo(true);
                view.getMicInfo().setEmoUrl(emoUrl);
                view.refreshEmo();
            }
        }
    }

    /**
     * dropUserMic, offUserMic, banUserMic and unbanUserMic share one lookup: getMicIndex gives the
     * user's seat index, and -1 (not seated) shows a toast, logs and stops.
     */
    @Override
    public void dropUserMic(String targetUid) {
        int micIndex = getMicIndex(targetUid);
        if (micIndex == -1) {
            ToastUtils.showShort("\u5f53\u524d\u7528\u6237\u4e0d\u5728\u9ea6\u4e0a");
            Logger.error("AbsMicFragment", "off mic number is -1");
            return;
        }
        dropMicSeat(micIndex);
    }

    /**
     * Called from onDestroyView so each seat view frees its own resources.
     */
    protected void releaseSeatViews() {
        for (AbsMicSeatView view : micSeatViews) {
            view.release();
        }
    }

    /**
     * Only seats whose bean user id equals targetId are updated.
     */
    protected void updateNetQuality(String targetId, int qualityNum) {
        for (AbsMicSeatView view : micSeatViews) {
            if (view.getMicInfo() != null && TextUtils.equals(view.getMicInfo().getUserId(), targetId)) {
                view.updateNetQuality(targetId, qualityNum);
            }
        }
    }

    /**
     * Returns null for a position outside the list; the cast is unchecked, so asking for the wrong
     * subclass fails only where the result is used.
     */
    protected <T extends AbsMicSeatView> T getSeatView(int position) {
        if (position > -1 && position < micSeatViews.size()) {
            return (T) micSeatViews.get(position);
        }
        return null;
    }

    /**
     * Returns the matching seat view's own absolute position, not its index in micSeatViews, or -1
     * when no seat holds the user.
     */
    public int getSeatPosition(String userId) {
        if (CollectionUtils.isEmpty(micSeatViews)) {
            return -1;
        }
        AbsMicSeatView view = CollectionUtils.find(new CollectionUtils.Predicate<AbsMicSeatView>() {
            @Override
            public boolean test(AbsMicSeatView x) {
                return x.getMicInfo() != null && TextUtils.equals(x.getMicInfo().getUserId(), userId);
            }
        }, micSeatViews);
        if (view != null) {
            return view.getAbsolutePosition();
        }
        return -1;
    }

    @Override
    public void offUserMic(String targetUid) {
        int micIndex = getMicIndex(targetUid);
        if (micIndex == -1) {
            ToastUtils.showShort("\u5f53\u524d\u7528\u6237\u4e0d\u5728\u9ea6\u4e0a");
            Logger.error("AbsMicFragment", "off mic number is -1");
            return;
        }
        offMic(micIndex, targetUid);
    }

    /**
     * Returns the guests (everything after index 0) as a subList backed by micSeatViews, so
     * replacing that list in initView leaves the result on the old list; with one seat or none it
     * returns a new empty list.
     */
    public <T extends AbsMicSeatView> List<T> getGuestSeatViews() {
        if (micSeatViews.size() > 1) {
            List<AbsMicSeatView> list = micSeatViews;
            return (List<T>) (List) list.subList(1, list.size());
        }
        return new ArrayList<>();
    }

    /**
     * Unlike requestRecordPermission, a denial here only shows a toast and posts no failure event.
     */
    @Override
    public void handleMicApply(boolean handle) {
        PermissionChecker.requestPermissionsWithHint(getAttachActivity(), new String[]{"android.permission.RECORD_AUDIO"}, false,
                PermissionTips.RECORD_AUDIO_TIP, granted -> {
            if (granted) {
                mViewModel.handleInvite(handle);
            } else {
                ToastUtils.showShort("\u60a8\u53ef\u4ee5\u524d\u5f80\u8bbe\u7f6e\u754c\u9762\u5f00\u542f\u76f8\u5173\u6743\u9650");
            }
        });
    }

    protected <T extends AbsMicSeatView> T getHostSeatView() {
        return getSeatView(0);
    }

    /**
     * Ban sends type 2, lock sends 3, and unban and unlock both send 1.
     */
    @Override
    public void banMic(int micId) {
        mViewModel.changeMicType(micId, 2);
        UmengEventReporter.reportSimpleEvent("click_bubble_micro_ban");
    }

    /**
     * Sends a page report with the room mic number and micId; seat 0 counts as the emcee seat in
     * the analytics event, whose name also depends on whether the user is a normal user.
     */
    @Override
    public void applyMic(int micId) {
        applyUpMicWithPermission(micId);
        EventReportBuilder.newInstance().withMicNumber(absRoomModel.getMicNumber()).withExtra("micId", String.valueOf(micId)).sendEvent("roomPage/mw+");
        if (ServiceCenter.getService(ILiveModuleService.class).isNormalUser()) {
            UmengEventReporter.reportSimpleEvent(micId == 0 ? "click_emcee_host" : "click_general_host");
        } else {
            UmengEventReporter.reportSimpleEvent(micId == 0 ? "click_emcee_admin" : "click_general_admin");
        }
    }

    /**
     * Returns the live list itself, so callers see later replacements only if they call again.
     */
    public List<AbsMicSeatView> getSeatViews() {
        return micSeatViews;
    }

    public AbsMicViewModel getMicViewModel() {
        return mViewModel;
    }

    @Override
    public void unlockMic(int micId) {
        mViewModel.changeMicType(micId, 1);
        UmengEventReporter.reportSimpleEvent("click_bubble_micro_unlock");
    }

    protected <T extends AbsMicSeatView> List<T> getAllSeatViews() {
        return (List<T>) (List) micSeatViews;
    }

    @Override
    public void upMic(int micId) {
        upMicWithPermission(micId);
    }

    /**
     * Returns the index stored in the seat's bean, which may differ from the seat's position in
     * micSeatViews, or -1 when no seat holds userId.
     */
    protected int getMicIndex(String userId) {
        for (AbsMicSeatView view : micSeatViews) {
            VoiceRoomMcInfoBean micInfo = view.getMicInfo();
            if (micInfo != null && TextUtils.equals(micInfo.getUserId(), userId)) {
                return micInfo.getIndex();
            }
        }
        return -1;
    }

    /**
     * Returns null past the end of the list.
     */
    public View findSeatChildView(int position, @IdRes int viewId) {
        if (position < micSeatViews.size()) {
            return micSeatViews.get(position).findViewById(viewId);
        }
        return null;
    }

    @Override
    public void banUserMic(String targetUid) {
        int micIndex = getMicIndex(targetUid);
        if (micIndex == -1) {
            ToastUtils.showShort("\u5f53\u524d\u7528\u6237\u4e0d\u5728\u9ea6\u4e0a");
            Logger.error("AbsMicFragment", "off mic number is -1");
            return;
        }
        banMic(micIndex);
    }

    /**
     * Binds seat i to micListData[i] with the owner and boss-seat flags. Nothing is bound when the
     * model is null, the mic number fails isMicTypeConform, or the list is empty. Example: 9 seats
     * and 5 entries rebinds seats 0 to 4, and seats 5 to 8 keep their old data.
     */
    protected void onMicDataChange(List<VoiceRoomMcInfoBean> micListData) {
        AbsRoomModel model = absRoomModel;
        if (model == null) {
            Logger.error("AbsMicFragment", "initMicDataChange roomModel is null");
            return;
        }
        if (!isMicTypeConform(model.getMicNumber())) {
            Logger.error("AbsMicFragment", "initMicDataChange mic is not Conform");
            return;
        }
        if (!CollectionUtils.isEmpty(micListData)) {
            for (int i = 0; i < micSeatViews.size(); i++) {
                if (micListData.size() > i) {
                    VoiceRoomMcInfoBean bean = micListData.get(i);
                    micSeatViews.get(i).bindMicInfo(bean, absRoomModel.isRoomOwner(), true, absRoomModel.isBossSeatOpen());
                }
            }
        }
    }

    /**
     * A uid of "0" is taken to be the local user. The local seat lights up only while push
     * streaming is enabled; other users' seats are updated on every callback.
     */
    @Override
    public void onAudioVolumeInfo(AudioVolumeInfo audioVolumeInfo) {
        String uid = audioVolumeInfo.getUid();
        if ("0".equals(uid)) {
            uid = absRoomModel.getMyUserId();
        }
        if (TextUtils.equals(uid, absRoomModel.getMyUserId())) {
            if (ServiceCenter.getService(IAudioPlayModule.class).getEnablePushStream()) {
                updateMicSpeakState(uid);
            }
        } else {
            updateMicSpeakState(uid);
        }
    }

    @Override
    public void dropMicSeat(int micId) {
        dropMic(micId);
    }

    public boolean isActivityFinishing() {
        return getAttachActivity() == null || getAttachActivity().isFinishing();
    }

    /**
     * Type 3 is also the status showMicOperateMenu treats as locked.
     */
    @Override
    public void lockMic(int micId) {
        mViewModel.changeMicType(micId, 3);
        UmengEventReporter.reportSimpleEvent("click_bubble_micro_lock");
    }

    /**
     * Uses the activity-scoped AbsPickMicViewModel, the same instance anything else in this
     * activity gets from ViewModelProvider; on denial it only shows a toast.
     */
    @Override
    public void applyMicByType(int type) {
        PermissionChecker.requestPermissionsWithHint(getAttachActivity(), new String[]{"android.permission.RECORD_AUDIO"}, false,
                PermissionTips.RECORD_AUDIO_TIP, granted -> {
            if (granted) {
                new ViewModelProvider(requireActivity()).get(AbsPickMicViewModel.class).personOptApplyMic(type, () -> null);
            } else {
                ToastUtils.showShort("\u60a8\u53ef\u4ee5\u524d\u5f80\u8bbe\u7f6e\u754c\u9762\u5f00\u542f\u76f8\u5173\u6743\u9650");
            }
        });
    }

    /**
     * Takes the user off with embraceMic type 2, then locks the same seat index in the completion
     * callback; when the user is not seated it only logs.
     */
    @Override
    public void kickAndLockMic(String targetUid) {
        int micIndex = getMicIndex(targetUid);
        if (micIndex == -1) {
            Logger.error("AbsMicFragment", "off mic number is -1");
            return;
        }
        mViewModel.embraceMic(2, micIndex, targetUid, () -> {
            lockMic(micIndex);
            return null;
        });
    }

    /**
     * Mode 2 goes through the apply path, and every other mode goes straight up with upMic.
     */
    @Override
    public void autoUpMic(int micId) {
        if (absRoomModel.getUpMicMode() == 2) {
            applyUpMicWithPermission(micId);
        } else {
            upMic(micId);
        }
    }

    /**
     * The room model is created here, once per fragment instance, before any view exists.
     */
    @Override
    public void onCreate(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    /**
     * Undoes each registration made in onViewCreated, and also releases the seats and removes the
     * mic container so none of them outlive the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        messageTransmitter.unregister();
        releaseSeatViews();
        removeMicContainer();
        ServiceCenter.getService(IAudioPlayModule.class).unregisterAudioListener(this);
        ServiceCenter.getService(ILiveUIService.class).unregisterMicListFragment(this);
    }

    /**
     * Registers the message, audio and mic-list listeners only once the view exists, pairing each
     * with its removal in onDestroyView.
     */
    @Override
    public void onViewCreated(@NotNull @NonNull View view, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageTransmitter.register();
        ServiceCenter.getService(IAudioPlayModule.class).registerAudioListener(this);
        ServiceCenter.getService(ILiveUIService.class).registerMicListFragment(this);
    }

    /**
     * Opens the pick dialog for the seat only when the activity is alive and reports the event;
     * otherwise it only logs.
     */
    @Override
    public void pickMic(int micId) {
        if (getAttachActivity() != null && !getAttachActivity().isFinishing()) {
            new CommonPickMicDialog(micId).showDialog(getAttachActivity(), getAttachActivity().getSupportFragmentManager());
            UmengEventReporter.reportSimpleEvent("click_bubble_micro_pick");
            return;
        }
        Logger.error("AbsMicFragment", "pickMic activity is finish");
    }

    @Override
    public void unbanUserMic(String targetUid) {
        int micIndex = getMicIndex(targetUid);
        if (micIndex == -1) {
            ToastUtils.showShort("\u5f53\u524d\u7528\u6237\u4e0d\u5728\u9ea6\u4e0a");
            Logger.error("AbsMicFragment", "off mic number is -1");
            return;
        }
        unbanMic(micIndex);
    }

    /**
     * Delegates to doOffMic, which subclasses can override without changing this IMicOperation
     * entry point.
     */
    @Override
    public void offMic(int micId, String targetUid) {
        doOffMic(micId, targetUid);
    }

    /**
     * Sends embraceMic type 2 for the seat with no completion callback, then reports the off
     * event.
     */
    protected void doOffMic(int micId, String targetUid) {
        mViewModel.embraceMic(2, micId, targetUid, null);
        UmengEventReporter.reportSimpleEvent("click_bubble_micro_off");
    }

    /**
     * Runs at the end of initView, after the seats and their click listeners exist; it does
     * nothing by default.
     */
    protected void initMicView() {}

    /**
     * The returned order sets seat positions: index 0 is the host, and findEmptyMicIndex,
     * getGuestSeatViews and the bind-by-index logic all rely on it.
     */
    @NotNull
    protected abstract List<AbsMicSeatView> createSeatViews();

    /**
     * The connection, join-channel, local-audio and leave-channel callbacks do nothing in this
     * class.
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {}

    /**
     * Forwards to AudioEventDispatch with this listener; onMediaPlayerPlayingProgress does the
     * same for progress.
     */
    @Override
    public void onPlayStateChanged(boolean z) {
        AudioEventDispatch.onPlayStateChanged(this, z);
    }

    protected abstract void onRoomDetailChanged();

    public void onAudioReady() {}

    /**
     * Returning false for the room's mic number makes onMicDataChange skip all seat binding.
     */
    protected abstract boolean isMicTypeConform(int micType);

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    @Override
    public void onMediaPlayerPlayingProgress(long l) {
        AudioEventDispatch.onMediaPlayerPlayingProgress(this, l);
    }

    @Override
    public void onLocalAudioStateChanged(int state, int reason) {}

    @Override
    public void onLeaveChannel() {}
}
