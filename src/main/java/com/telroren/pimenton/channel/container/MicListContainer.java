/*
 * Shows the seat-layout fragment that matches the room's mic type inside the mic area, and drives
 * the flow of handing the host mic between users. A mic type update from the room model swaps in a
 * new AbsMicFragment only when the current fragment is of a different class, then runs the
 * one-time deliver-mic check from the ticket parameters. Room messages with certain vcType values
 * either re-check whether the mic area is shown or open one of two dialogs for the user they
 * target. When the room's mic is not open, the fragment is removed and the area is hidden, so the
 * next mic type update rebuilds it.
 */
package com.telroren.pimenton.channel.container;

import org.jetbrains.annotations.NotNull;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResContainerMicListLayoutBinding;
import com.telroren.pimenton.channel.liveroom.LivingRoomViews;
import com.telroren.pimenton.channel.mic.AbsMicFragment;
import com.telroren.pimenton.channel.mic.MicOneFragment;
import com.telroren.pimenton.channel.mic.MicThreeFragment;
import com.telroren.pimenton.channel.mic.couple.MicCoupleFragment;
import com.telroren.pimenton.channel.mic.nine.MicNineFragment;
import com.telroren.pimenton.channel.mic.pk.MicPKFragment;
import com.telroren.pimenton.channel.service.IMicModuleService;
import com.telroren.pimenton.channel.widget.FollowInPromptView;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;

/**
 * 根据不同的类型展示不同的麦位
 */
public class MicListContainer extends BaseContainer<AbsRoomModel, GjResContainerMicListLayoutBinding> implements LivingRoomViews {

    private static final String TAG = "MicListContainer";

    /**
     * Fragment now shown in fl_mic_content. It is null before the first switch and after
     * updateMicListVisibility removes it. Its class is compared with each incoming mic type so the
     * same layout is not built twice.
     */
    private AbsMicFragment<?, ?> currentFragment;

    /**
     * This and the three views below are found in bindRoot and stay null until then.
     */
    private ViewGroup groundFloorContainer;

    private ViewGroup micContainer;

    private ViewGroup bottomMenuContainer;

    private ViewGroup secondaryLayout;

    /**
     * Guards initDeliverMic so the ticket's deliver-mic action and follow prompt run once, even
     * though every accepted mic type update calls it. Only the constructor sets it to false.
     */
    private boolean micIntentInitialized;

    public MicListContainer(View containerView, LifecycleOwner lifecycleOwner) {
        super(containerView, lifecycleOwner);
        micIntentInitialized = false;
    }

    /**
     * The four container getters return views found in bindRoot: root gives the secondary layout,
     * bottom the external mic container, middle the ground-floor container and top the bottom menu
     * container. Each returns null before bindRoot runs.
     */
    @Override
    public ViewGroup getRootContainer() {
        return secondaryLayout;
    }

    @Override
    public ViewGroup getBottomContainer() {
        return micContainer;
    }

    @Override
    public ViewGroup getMiddleContainer() {
        return groundFloorContainer;
    }

    @Override
    public ViewGroup getTopContainer() {
        return bottomMenuContainer;
    }

    @Override
    protected int getLayoutId() {
        // The same id is the host view that switchMicFragment replaces its fragment into.
        return R.id.fl_mic_content;
    }

    @Override
    protected void bindRoot(View root) {
        super.bindRoot(root);
        // micContainer is the parent that removeMicViews clears and that showFollowPrompt adds its
        // prompt view to.
        micContainer = root.findViewById(R.id.fl_mic_external_container);
        groundFloorContainer = root.findViewById(R.id.fl_ground_floor_external_container);
        secondaryLayout = root.findViewById(R.id.rl_secondary_layout);
        bottomMenuContainer = root.findViewById(R.id.fl_bottom_menu_container);
    }

    /**
     * 移除麦位view
     */
    private void removeMicViews() {
        // micContainer is null until bindRoot has run, so this check lets the method be called
        // earlier without a NullPointerException.
        if (micContainer != null) {
            micContainer.removeAllViews();
        }
    }

    /**
     * Reads the ticket parameters once. A deliver-mic type of 2 hands the host mic over with the
     * value 2, and a type of 1 opens the search for users who can take it; any other value does
     * neither. Whenever a ticket exists, the delayed follow prompt is also scheduled.
     */
    private void initDeliverMic() {
        if (micIntentInitialized) {
            Logger.warn(TAG, "initMicIntent is true");
            return;
        }
        // Set before the ticket is read, so a null ticket still counts as handled and later calls
        // return early.
        micIntentInitialized = true;
        // 获取房间额外的参数
        TicketParams ticketParam = ServiceCenter.getService(ILiveModuleService.class).getTicketParam();
        if (ticketParam != null) {
            if (ticketParam.getDeliverMicType() == 2) {
                ServiceCenter.getService(IMicModuleService.class).handleDeliverMic(2, getActivity());
            } else if (ticketParam.getDeliverMicType() == 1) {
                ServiceCenter.getService(IMicModuleService.class).findCanDeliverUsers(getActivity());
            }
            // 判断原麦位被还原提示
            scheduleFollowPrompt(ticketParam);
        }
    }

    /**
     * 切换显示麦位
     */
    private void switchMicFragment(int micType) {
        // Both checks return before initDeliverMic as well. The one-time deliver handling
        // therefore waits for a mic type update that arrives while the activity is alive and the
        // mic is open.
        if (isActivityFinishing()) {
            Logger.warn(TAG, "initMicType Activity is finish");
            return;
        }
        if (!viewModel.isMicOpen()) {
            Logger.warn(TAG, "initMicType room is not living");
            return;
        }

        Logger.info(TAG, "initMicType micType:" + micType);
        AbsMicFragment<?, ?> fragment = null;
        // Maps mic type 1 to MicOneFragment, 4 to MicThreeFragment, 2 to MicPKFragment, 9 to
        // MicNineFragment and 17 to MicCoupleFragment. A new instance is made only when
        // currentFragment is not already of that class. Any other type leaves fragment null and
        // keeps the current layout. For example, a second update with type 9 while MicNineFragment
        // is shown builds nothing.
        switch (micType) {
            case 1:
                if (!(currentFragment instanceof MicOneFragment)) {
                    fragment = new MicOneFragment();
                }
                break;
            case 4:
                if (!(currentFragment instanceof MicThreeFragment)) {
                    fragment = new MicThreeFragment();
                }
                break;
            case 2:
                if (!(currentFragment instanceof MicPKFragment)) {
                    fragment = new MicPKFragment();
                }
                break;
            case 9:
                if (!(currentFragment instanceof MicNineFragment)) {
                    fragment = new MicNineFragment();
                }
                break;
            case 17:
                if (!(currentFragment instanceof MicCoupleFragment)) {
                    fragment = new MicCoupleFragment();
                }
                break;
        }

        // Old views, such as a follow prompt added by showFollowPrompt, are cleared from
        // micContainer before the replace. setMainView hands this container to the fragment before
        // it is attached. commitAllowingStateLoss lets the swap go through even after the activity
        // state has been saved.
        if (fragment != null) {
            currentFragment = fragment;
            removeMicViews();
            currentFragment.setMainView(this);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_mic_content, currentFragment, "mic_fragment_tag").commitAllowingStateLoss();
        }


        // 判断要不要上麦
        initDeliverMic();
    }

    @Override
    protected boolean isMessageEnabled() {
        return true;
    }

    @Override
    protected void onMessage(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        if (messageInfo.getVoiceRoomMsgInfoBean() == null) {
            return;
        }
        VoiceRoomMsgInfoBean infoBean = messageInfo.getVoiceRoomMsgInfoBean();
        if (infoBean == null) {
            return;
        }
        // vcType 1, 2, 33 and 55 only re-check whether the mic area is shown. 21 and 22 open a
        // dialog, but only when this user's id matches the message's target uid. Other types are
        // ignored.
        switch (infoBean.getVcType()) {
            case 1:
            case 2:
                updateMicListVisibility();
                break;
            case 21:
                if (TextUtils.equals(viewModel.getMyUserId(), infoBean.getTargetUid())) {
                    showDeliverMicDialog();
                }
                break;
            case 22:
                if (TextUtils.equals(viewModel.getMyUserId(), infoBean.getTargetUid())) {
                    showNotAcceptedDialog();
                }
                break;
            case 33:
            case 55:
                updateMicListVisibility();
                break;
        }
    }

    @Override
    protected boolean onInterceptMessage(MessageInfo msg) {
        return true;
    }

    /**
     * Entering a room shows or clears the mic area according to the room's current mic state.
     */
    private void onEnterRoomResponse(EnterVoiceRoomResponse response) {
        updateMicListVisibility();
    }

    /**
     * 根据不同的类型展示不同的麦位
     */
    @Override
    protected void initView() {
        // Both observers are bound to the container's lifecycle owner: mic type changes drive
        // switchMicFragment and room entry data drives updateMicListVisibility.
        viewModel.getMicTypeLiveData()
                .observe(getLifecycleOwner(), this::switchMicFragment);
        viewModel.getEnterRoomData().observe(getLifecycleOwner(), this::onEnterRoomResponse);
    }

    /**
     * When the mic is closed, the views and the fragment are removed and currentFragment is reset,
     * so the next mic type update creates a fresh fragment even if the type is unchanged. When the
     * mic is open, the area is only made visible; no fragment is created here.
     */
    public void updateMicListVisibility() {
        if (viewModel.isMicOpen()) {
            binding.flMicContent.setVisibility(View.VISIBLE);
        } else {
            removeMicViews();
            if (currentFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
                currentFragment = null;
            }
            binding.flMicContent.setVisibility(View.GONE);
        }
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        // The room model comes from the live module service for this activity, the same call
        // MusicIconContainer uses for its room model.
        ILiveModuleService service = ServiceCenter.getService(ILiveModuleService.class);
        return service.getRoomViewModel(getActivity());
    }

    /**
     * 点击重新选择
     */
    private void onRepickClick(Dialog dialog, View view) {
        dialog.dismiss();
        // Reopens the search for users who can take the host mic, the same call a ticket deliver
        // type of 1 makes.
        ServiceCenter.getService(IMicModuleService.class).findCanDeliverUsers(getActivity());

        UmengEventReporter.reportSimpleEvent("click_repick_unpass_micro");
    }

    /**
     * 同意主持麦
     */
    private void onAgreeClick(Dialog dialog, View view) {
        dialog.dismiss();
        // Accepting passes 2, the value initDeliverMic also uses for a ticket deliver type of 2;
        // rejecting passes 1.
        ServiceCenter.getService(IMicModuleService.class).handleDeliverMic(2, getActivity());

        UmengEventReporter.reportSimpleEvent("click_agree_pass_micro");
    }

    /**
     * 拒绝主持麦
     */
    private void onRejectClick(Dialog dialog, View view) {
        dialog.dismiss();
        ServiceCenter.getService(IMicModuleService.class).handleDeliverMic(1, getActivity());

        UmengEventReporter.reportSimpleEvent("click_reject_pass_micro");
    }

    private void showFollowPrompt(TicketParams ticketParams) {
        // Looks up the seat of the ticket's last user in the current mic list. The result -1 means
        // that user holds no seat, and nothing is shown.
        int fPosition = viewModel.findSeatPosition(ticketParams.getLastUserId(), viewModel.getMicList());
        if (fPosition != -1) {
            View targetView = ServiceCenter.getService(IMicModuleService.class).findTargetSeatViewByPosition(fPosition, getActivity());
            // 校验指定的麦是否在当前类型有这个麦位
            if (targetView != null && micContainer != null) {
                // The prompt is initialised from targetView and added to micContainer, so
                // removeMicViews clears it on the next layout switch or when the mic closes.
                FollowInPromptView followInPromptView = new FollowInPromptView(getActivity());
                followInPromptView.initView(targetView);
                micContainer.addView(followInPromptView);
            }
        }
    }

    /**
     * 转给别人主持麦的时候，别人未接受，然后你又拿回主持麦弹窗提示
     */
    private void showNotAcceptedDialog() {
        // Confirm reopens the user search through onRepickClick. Cancel only dismisses the dialog
        // and reports its own click event.
        final Dialog dialog = DialogUtils.createDialog(getActivity(), "TA没有接过你的主持麦", "返回", "重新选择");
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> onRepickClick(dialog, view));

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dialog.dismiss();

            UmengEventReporter.reportSimpleEvent("click_back_unpass_micro");
        });
    }

    /**
     * 主持人转主持麦给当前用户
     */
    private void showDeliverMicDialog() {
        // Confirm accepts the host mic through onAgreeClick and cancel rejects it through
        // onRejectClick; both dismiss the dialog first.
        final Dialog dialog = DialogUtils.createDialogWithDismiss(getActivity(), "主持人将主持麦递给了你\n请选择是否接过？", "拒绝", "接过", true);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> onAgreeClick(dialog, view));

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> onRejectClick(dialog, view));
    }


    /**
     * 判断指定麦位还原事件
     */
    private void scheduleFollowPrompt(@NotNull TicketParams ticketParam) {
        // The prompt is scheduled only when the ticket names a last user, the mic is open and the
        // mic number is not 1. The fragment commit in switchMicFragment does not run
        // synchronously, and the 500 ms delay gives it time to run before showFollowPrompt looks
        // for seat views.
        if (!TextUtils.isEmpty(ticketParam.getLastUserId())) {
            // 创建指定麦位还原提示view
            if (viewModel != null && viewModel.isMicOpen() && viewModel.getMicNumber() != 1) {
                BaseApp.postDelayedTask(() -> showFollowPrompt(ticketParam), 500);
            }
        }
    }
}
