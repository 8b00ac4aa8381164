/*
 * Receives room messages, turns the accepted ones into VcGiftNotificationBean items and shows them
 * one banner at a time. onMessage parses each message and filters it by type, recharge conditions,
 * room or target user. It then calls enqueue, which adds the bean to a queue kept sorted by weight
 * and calls tryPlayNext. tryPlayNext polls beans into dispatchNotify, which hands each one to a
 * show method; every show method sets isAnimating and lazily inflates its own banner container.
 * While isAnimating is true, new beans wait in the queue; onAnimationEnd clears the flag and
 * resumes playback. PK invites with the encore flag skip the queue and open a dialog instead.
 */
package com.telroren.pimenton.channel.container.banner;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.event.GiftEvents;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResContainerNotifyListLayoutBinding;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean;
import com.telroren.pimenton.oldlib.service.IUserRechargeCondition;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.ui.util.ClickThrottle;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotifyListContainer extends BaseContainer<NotifyViewModel, GjResContainerNotifyListLayoutBinding> {
    private static final String TAG = "NotifyListContainer";

    /**
     * Each banner field stays null until the first bean of its type is shown. At that point its
     * ViewStub is inflated and the container is built; later beans of that type reuse it through
     * updateBean.
     */
    protected AbsNotifyContainer majorSpanContainer;
    //周年公告
    private AbsNotifyContainer annualContainer;

    private AbsNotifyContainer commonNotifyContainer;

    private AbsNotifyContainer seizeTreasureContainer;
    // 情侣礼物
    private AbsNotifyContainer cpGiftContainer;

    private AbsNotifyContainer proposalContainer;

    private AbsNotifyContainer marryContainer;

    private AbsNotifyContainer weddingContainer;


    /**
     * 动画队列，取的时候直接按序取出。
     */
    private final LinkedList<VcGiftNotificationBean> notifyQueue = new LinkedList<>();
    /**
     * 标识公告动画是否正在执行，正执行时，新的到达只会被放入队列中，待执行完毕后按序取出
     */
    protected volatile boolean isAnimating = false;

    /**
     * Room state read by the PK-invite check in onMessage and by applyRoomModel. It is assigned in
     * bindRoot, so both rely on bindRoot having run first.
     */
    private AbsRoomModel roomModel;

    public NotifyListContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    /**
     * Null beans are dropped with a warning. After each offer, the whole queue is re-sorted
     * ascending by weight, and Collections.sort is stable, so equal weights keep arrival order.
     * Example: with queued weights 1 and 3, a new bean of weight 2 gives 1, 2, 3, and weight 1 is
     * polled first. The sort also runs while a banner is animating, so a lighter late arrival
     * overtakes beans already waiting.
     */
    private void enqueue(VcGiftNotificationBean bean) {
        if (bean == null) {
            Logger.w(TAG, "addBeanAndTryStart bean is null");
            return;
        }
        notifyQueue.offer(bean);
        Collections.sort(notifyQueue, ((d, d1) -> Integer.compare(d.weight, d1.weight)));
        tryPlayNext();
    }

    /**
     * Runs from the accept callback of the invite dialog. Only a user holding the ROOM_SET_MODEL
     * permission changes the room; the mic number is set to 5 unless it already is 5, which avoids
     * a redundant setter call.
     */
    private void applyRoomModel() {
        ILiveModuleService service = ServiceCenter.getService(ILiveModuleService.class);
        if (service.hasPermission(Constants.Permission.ROOM_SET_MODEL)) {
            if (roomModel.getMicNumber() != 5) {
                roomModel.setMicNumber(5);
            }
        }
    }

    /**
     * Shows a dialog built from three string resources and wires its cancel and confirm buttons
     * directly. It works outside the banner queue, so it never touches isAnimating. A null bean
     * skips the action and just closes the dialog.
     */
    private void showInviteDialog(final VcGiftNotificationBean bean) {
        final Dialog dialog = DialogUtils.showCommonDialog(getActivity(), null, BaseApp.application.getResources().getString(com.telroren.pimenton.channel.R.string.voi_across_inviation_tryagain), BaseApp.application.getResources().getString(com.telroren.pimenton.channel.R.string.voi_across_inviation_refused), BaseApp.application.getResources().getString(com.telroren.pimenton.channel.R.string.voi_across_inviation_accept));
        dialog.findViewById(com.telroren.pimenton.channel.R.id.common_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean != null) {
                    // A click rejected by ClickThrottle returns before dismiss, so the dialog
                    // stays open for a later click.
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    UmengEventReporter.reportSimpleEvent("c_app_buge_roompage_click_pk_yqpk_jj");

                    // Rejects the invite using the room id carried by the bean.
                    viewModel.rejectAcross(bean.getRoomId(), true);
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(com.telroren.pimenton.channel.R.id.common_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean != null) {
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    UmengEventReporter.reportSimpleEvent("c_app_buge_roompage_click_pk_yqpk_js");

                    // Accepts the invite using the bean's room id; the callback passed here runs
                    // applyRoomModel and returns null for its Unit result.
                    viewModel.acceptAcross(bean.getRoomId(), true, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            applyRoomModel();
                            return null;
                        }
                    });
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Maps a queued bean to its banner by notify type. Types with no case here, such as 45, 101,
     * 120 and 124, are polled and dropped without setting isAnimating, and tryPlayNext then moves
     * on to the next queued bean.
     */
    private void dispatchNotify(VcGiftNotificationBean bean) {
        if (bean == null) {
            Logger.w(TAG, "startAnimation bean is null");
            return;
        }
        int type = bean.getNotifiType();
        switch (type) {
            case 91:
                showProposalNotify(bean);
                break;
            case 130:
                showCpGiftNotify(bean);
                break;
            case 131:
                showMarryNotify(bean);
                break;
            case 133:
                showCommonNotify(bean);
                break;
            case 168:
                showAnnualNotify(bean);
                break;
            // Single rich notices (602, 605) and every item split from a 603 list all share the
            // major span banner.
            case 602:
            case 603:
            case 605:
                showMajorSpanBanner(bean);
                break;
            case 52:
                showSeizeTreasureNotify(bean);
                break;
            case 70:
                showWeddingNotify(bean);
                break;
            default:
                break;
        }
    }

    /**
     * isAnimating is set before anything else, so the loop in tryPlayNext stops after this bean.
     */
    private void showAnnualNotify(VcGiftNotificationBean bean) {
        isAnimating = true;
        if (annualContainer == null) {
            // A ViewStub can be inflated only once, so the null check makes the first bean build
            // the container and later beans go through updateBean.
            ViewStub stub = binding.getRoot().findViewById(com.telroren.pimenton.channel.R.id.vs_annual_notify_layout);
            annualContainer = new AnnualNotifyContainer(stub.inflate(), getLifecycleOwner(), bean);
            annualContainer.init();
        } else {
            annualContainer.updateBean(bean);
        }
        annualContainer.startEnterAnimation();
    }

    /**
     * Same inflate-once, update, then animate sequence as showAnnualNotify, for type 133.
     */
    private void showCommonNotify(VcGiftNotificationBean bean) {
        isAnimating = true;
        if (commonNotifyContainer == null) {
            ViewStub stub = binding.getRoot().findViewById(com.telroren.pimenton.channel.R.id.vs_common_notify_layout);
            commonNotifyContainer = new CommonNotifyContainer(stub.inflate(), getLifecycleOwner(), bean);
            commonNotifyContainer.init();
        } else {
            commonNotifyContainer.updateBean(bean);
        }
        commonNotifyContainer.startEnterAnimation();
    }

    /**
     * Same sequence, for types 130.
     */
    private void showCpGiftNotify(VcGiftNotificationBean bean) {
        isAnimating = true;
        if (cpGiftContainer == null) {
            ViewStub stub = binding.getRoot().findViewById(com.telroren.pimenton.channel.R.id.vs_cp_gift_layout);
            cpGiftContainer = new CPGiftNotifyContainer(stub.inflate(), getLifecycleOwner(), bean);
            cpGiftContainer.init();
        } else {
            cpGiftContainer.updateBean(bean);
        }
        cpGiftContainer.startEnterAnimation();
    }

    /**
     * Same sequence, for type 131.
     */
    private void showMarryNotify(VcGiftNotificationBean bean) {
        isAnimating = true;
        if (marryContainer == null) {
            ViewStub stub = binding.getRoot().findViewById(com.telroren.pimenton.channel.R.id.vs_marry_notify_layout);
            marryContainer = new MarryNotifyContainer(stub.inflate(), getLifecycleOwner(), bean);
            marryContainer.init();
        } else {
            marryContainer.updateBean(bean);
        }
        marryContainer.startEnterAnimation();
    }

    /**
     * Same sequence, for type 91.
     */
    private void showProposalNotify(VcGiftNotificationBean bean) {
        isAnimating = true;
        if (proposalContainer == null) {
            ViewStub stub = binding.getRoot().findViewById(com.telroren.pimenton.channel.R.id.vs_proposal_notify_layout);
            proposalContainer = new ProposalNotifyContainer(stub.inflate(), getLifecycleOwner(), bean);
            proposalContainer.init();
        } else {
            proposalContainer.updateBean(bean);
        }
        proposalContainer.startEnterAnimation();
    }

    /**
     * Same sequence, for type 52.
     */
    private void showSeizeTreasureNotify(VcGiftNotificationBean bean) {
        isAnimating = true;
        if (seizeTreasureContainer == null) {
            ViewStub stub = binding.getRoot().findViewById(com.telroren.pimenton.channel.R.id.vs_seize_treasure_layout);
            seizeTreasureContainer = new SeizeTreasureNotifyContainer(stub.inflate(), getLifecycleOwner(), bean);
            seizeTreasureContainer.init();
        } else {
            seizeTreasureContainer.updateBean(bean);
        }
        seizeTreasureContainer.startEnterAnimation();
    }

    /**
     * Same sequence, for type 70.
     */
    private void showWeddingNotify(VcGiftNotificationBean bean) {
        isAnimating = true;
        if (weddingContainer == null) {
            ViewStub stub = binding.getRoot().findViewById(com.telroren.pimenton.channel.R.id.vs_wedding_notify_layout);
            weddingContainer = new WeddingNotifyContainer(stub.inflate(), getLifecycleOwner(), bean);
            weddingContainer.init();
        } else {
            weddingContainer.updateBean(bean);
        }
        weddingContainer.startEnterAnimation();
    }

    /**
     * Beans that start no banner are skipped until one starts or the queue is empty, so an empty
     * queue leaves isAnimating false.
     */
    private void tryPlayNext() {
        // While a banner is on screen, the bean just queued only waits; onAnimationEnd calls back
        // here once the flag is cleared.
        if (isAnimating) {
            Logger.w(TAG, "addBeanAndTryStart animation is true");
            return;
        }
        // Example: with queue order [type 45, type 133], the 45 bean is polled and dropped with
        // isAnimating still false. The 133 bean then sets the flag and the loop stops, leaving
        // later beans queued.
        while (!isAnimating && !notifyQueue.isEmpty()) {
            dispatchNotify(notifyQueue.poll());
        }
    }

    @Override
    protected void onMessage(MessageInfo msgInfo) {
        // Messages without a voice-room payload are ignored; the payload's vcType picks the branch
        // below.
        if (msgInfo == null || msgInfo.getVoiceRoomMsgInfoBean() == null) {
            return;
        }
        int type = msgInfo.getVoiceRoomMsgInfoBean().getVcType();
        VoiceRoomMsgInfoBean bean = msgInfo.getVoiceRoomMsgInfoBean();
        VcGiftNotificationBean temp;
        switch (type) {
            case 45:
                temp = VcGiftNotificationBean.giftNotificationParm(bean.getDataContent());
                // Each branch parses a bean from the message data. It drops the bean when parsing
                // yields null or isDisplayable rejects it, and sets notifiType to the message type
                // so dispatchNotify can route it. Type 45 also copies the sender nick and stores
                // the sender uid through setAvatarUrl.
                if (temp != null && isDisplayable(temp)) {
                    temp.setNotifiType(type);
                    temp.setFromName(bean.getFromNick());
                    temp.setAvatarUrl(bean.getFromUid());
                    enqueue(temp);
                }
                break;
            case 91:
                temp = VcGiftNotificationBean.giftNotificationParm(bean.getDataContent());
                if (temp != null && isDisplayable(temp)) {
                    temp.setNotifiType(type);
                    temp.setContent(bean.getContent());
                    enqueue(temp);
                }
                break;
            case 52:
                // Treasure (52) and wedding (70) notices go on only when the current user meets
                // the recharge conditions the message carries; otherwise the message is discarded
                // before parsing.
                if (!ServiceCenter.getService(IUserRechargeCondition.class).isConditionsReached(bean.showConditions)) {
                    return;
                }
                temp = VcGiftNotificationBean.giftNotificationParm(bean.getDataContent());
                if (temp != null && isDisplayable(temp)) {
                    temp.setNotifiType(type);
                    enqueue(temp);
                }
                break;
            case 70:
                if (!ServiceCenter.getService(IUserRechargeCondition.class).isConditionsReached(bean.showConditions)) {
                    return;
                }
                temp = VcGiftNotificationBean.giftNotificationParm(bean.getDataContent());
                if (temp != null && isDisplayable(temp)) {
                    temp.setNotifiType(type);
                    temp.setContent(bean.getContent());
                    enqueue(temp);
                }
                break;
            case 101:
            case 133:
            case 168:
                temp = VcGiftNotificationBean.giftNotificationParm(bean.getDataContent());
                if (temp != null && isDisplayable(temp)) {
                    temp.setNotifiType(type);
                    enqueue(temp);
                }
                break;
            case 124:
                // 只处理其他房间的通知
                temp = VcGiftNotificationBean.giftNotificationParm(bean.getDataContent());
                // TextUtils.equals treats two nulls as equal, so a bean with no room id is also
                // dropped when the current room id is null.
                if (temp != null && !TextUtils.equals(temp.getRoomId(), ServiceCenter.getService(ILiveModuleService.class).getRoomId()) && isDisplayable(temp)) {
                    temp.setNotifiType(type);
                    enqueue(temp);
                }
                break;
            case 120:
                // PK邀请
                if (roomModel.getPkState() != 0) {
                    return;
                }
                temp = VcGiftNotificationBean.giftNotificationParm(bean.getDataContent());
                if (temp != null && isDisplayable(temp)) {
                    temp.setNotifiType(type);
                    temp.setFromName(bean.getFromNick());
                    temp.setFromIcon(bean.getFromUid());
                    temp.setContent(bean.getContent());
                    // An invite with the encore flag opens the dialog at once instead of being
                    // queued.
                    if (temp.isHasEncore()) {
                        showInviteDialog(temp);
                    } else {
                        enqueue(temp);
                    }

                }
                break;
            case 605:
            case 602:
                temp = VcGiftNotificationBean.giftNotificationParm(bean.getDataContent());
                if (temp != null && isDisplayable(temp)) {
                    // The target user id is compared as a string with the current user id. With
                    // isUpgrade 0 and isKeepShow 1, or isUpgrade 1 and isUpgradeShow 1, the bean
                    // is kept only for that user; any other combination passes. Example:
                    // targetUserId 42 against current user "57" returns here without enqueueing.
                    if (temp.isUpgrade == 0 && temp.isKeepShow == 1 && !TextUtils.equals(String.valueOf(temp.targetUserId), ServiceCenter.getService(IUserModule.class).getUserId())) {
                        Logger.i(TAG, "rich keep info user is not same");
                        return;
                    }
                    if (temp.isUpgrade == 1 && temp.isUpgradeShow == 1 && !TextUtils.equals(String.valueOf(temp.targetUserId), ServiceCenter.getService(IUserModule.class).getUserId())) {
                        Logger.i(TAG, "rich upgrade info user is not same");
                        return;
                    }
                    temp.setNotifiType(type);
                    enqueue(temp);
                }
                break;
            case 603:
                // One 603 message carries a list, and each displayable item is enqueued
                // separately, so the first may start playing while the rest wait sorted by weight.
                // A null list enqueues nothing.
                List<VcGiftNotificationBean> list = VcGiftNotificationBean.getNotifyList(bean.getDataContent());
                if (list != null) {
                    for (VcGiftNotificationBean inner : list) {
                        if (isDisplayable(inner)) {
                            inner.setNotifiType(type);
                            enqueue(inner);
                        }
                    }
                }
                break;
            case 131:
            case 130:
                temp = VcGiftNotificationBean.giftNotificationParm(bean.getDataContent());
                if (temp != null && isDisplayable(temp)) {
                    temp.setNotifiType(type);
                    enqueue(temp);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Beans whose queue field is 2 are never enqueued; every other value, including 0, passes. The
     * method is protected, so a subclass can change the rule.
     */
    protected boolean isDisplayable(VcGiftNotificationBean bean) {
        return bean.queue != 2;
    }

    @Override
    protected boolean isMessageEnabled() {
        return true;
    }

    @Override
    protected boolean onInterceptMessage(MessageInfo message) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return com.telroren.pimenton.channel.R.id.fl_notify_list_container;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected NotifyViewModel createViewModel(Context context) {
        // A ViewModelProvider scoped to the activity returns the same NotifyViewModel to every
        // caller in that activity.
        return new ViewModelProvider(getActivity()).get(NotifyViewModel.class);
    }

    @Override
    protected void bindRoot(View view) {
        super.bindRoot(view);
        // The room model is fetched from the live module service for this activity once the root
        // is bound.
        roomModel = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    /**
     * Protected, unlike the other show methods, but it follows the same set-flag, inflate-once,
     * animate sequence.
     */
    protected void showMajorSpanBanner(VcGiftNotificationBean bean) {
        isAnimating = true;
        if (majorSpanContainer == null) {
            ViewStub stub = binding.getRoot().findViewById(com.telroren.pimenton.channel.R.id.vs_major_span_layout);
            majorSpanContainer = new MajorSpanBannerContainer(stub.inflate(), getLifecycleOwner(), bean);
            majorSpanContainer.init();
        } else {
            majorSpanContainer.updateBean(bean);
        }
        majorSpanContainer.startEnterAnimation();
    }

    /**
     * EventBus delivers this on the main thread, so the flag change and the next inflation happen
     * on the UI thread. The event's contents are not read: any GiftUpdateEvent clears isAnimating
     * and plays the next queued bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEnd(GiftEvents.GiftUpdateEvent animationFinish) {
        isAnimating = false;
        tryPlayNext();
    }

}
