/*
 * Drives the chat-settings page for one peer. onViewCreated binds the views and listeners, then
 * initView reads the arguments, sets the starting switch states and asks the presenter for the
 * pinned-chat list and the peer's profile. Each user action builds a params map and calls the
 * presenter. The presenter answers through the ChatBlackListContract.View callbacks, which show
 * toasts and update the saved blackIds list, RemarkCache and sticky EventBus events. isTop,
 * targetTopState, newRemark and blackIds carry state from an action to its callback, so each
 * callback reads what the last action stored.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.session.RemarkCache;
import com.telroren.pimenton.oldlib.Utils.CollectionUtils2;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.base.BaseMvpFragment;
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.eventbusbean.CommonEventBusBean;
import com.telroren.pimenton.oldlib.imcommon.bean.ByUserBean;
import com.telroren.pimenton.oldlib.imcommon.bean.SetSessionTopbean;
import com.telroren.pimenton.oldlib.widget.dialog.CustomHintDialog;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.protocol.eventbus.UserBlacklistEvent;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.ui.image.CircleImageView;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings of a one-to-one chat: pin to top, blacklist, remark, report, and a link to the user's
 * profile, for the peer in the "userId" argument. ChatSettingActivity shows it as a page, and the
 * bottom-sheet chat (isDialog) inside ChatSettingDialogActivity.
 */
public class ChatSettingFragment extends BaseMvpFragment<ChatBlackListPresenter> implements ChatBlackListContract.View {

    /**
     * This is set only through the constructor. The no-argument constructor, which the fragment
     * framework uses when it re-creates the fragment, passes false.
     */
    private final boolean isDialog;

    private String userId;
    /**
     * The pin state that the next tap on the pin item toggles away from. It starts from the isTop
     * argument and changes only in onUnreadCleared.
     */
    private boolean isTop;
    private TelrorenSettingsListItem banItem;
    private TelrorenSettingsListItem topItem;
    private TelrorenSettingsListItem remarkItem;
    private TextView titleView;
    private String remark;
    private CircleImageView avatarView;
    private TextView usernameView;
    private LinearLayout itemLayout;
    private View toPersonalPageView;
    private TelrorenSettingsListItem reportItem;
    /**
     * Text of the last confirmed remark dialog, read by onSettingUpdated once the server accepts
     * it.
     */
    private String newRemark;
    /**
     * Pin state requested by the last setTopStatus call, held until onUnreadCleared applies it.
     */
    private boolean targetTopState;
    /**
     * The saved blacklist from preferences, kept in memory and written back whole after each add
     * or removal.
     */
    private List<String> blackIds;





    /**
     * Type 0 unpins and any other value pins. The requested state is kept and applied to isTop
     * only in onUnreadCleared, after the server confirms.
     */
    private void setTopStatus(int type) {
        if (type == 0) {
            targetTopState = false;
        } else {
            targetTopState = true;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetUserId", userId);
        params.put("type", type);
        // A second tap before onUnreadCleared sends the same type again, since isTop has not
        // changed yet.
        presenter.clearUnread(params);
    }

    /**
     * The answer arrives in showUserInfo, which fills in the avatar and the name.
     */
    private void loadUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        presenter.loadUserInfo(params);
    }



    /**
     * Runs from the confirm button of the unblock dialog. The result arrives in
     * onBlackListRemoved.
     */
    private void removeFromBlacklist(Dialog dialog, View v) {
        // The switch is turned off before the request is sent. If the request fails, the UI still
        // shows the user as unblocked.
        banItem.setSwitchOn(false);
        presenter.removeFromBlackList(new BlackListMoveOutRequest(userId));
        dialog.dismiss();
    }

    private void onBlacklistSwitchChanged(TelrorenSettingsListItem item, boolean isChecked) {
        // Turning the switch on only shows a confirmation. The add request is sent from
        // confirmBlacklistAdd.
        if (isChecked) {
            UmengEventReporter.reportEventLegacy(activity,"click_chat_setting_blacklist_open");
            showBlacklistHint();
        } else {
            UmengEventReporter.reportEventLegacy(activity,"click_chat_setting_blacklist_close");
            // Turning the switch off asks for confirmation first. Cancel only closes the dialog
            // and sends no request.
            Dialog dialog = DialogUtils.createConfirmDialog(activity, "解除对该用户的拉黑？");
            View cancel = dialog.findViewById(R.id.tv_cancel);
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
            View confirm = dialog.findViewById(R.id.tv_confirm);
            confirm.setOnClickListener(v -> {
                removeFromBlacklist(dialog, v);
            });
        }
    }

    /**
     * Opens the profile route, passing the peer as userId and a fixed last_referrer string.
     */
    private void openUserProfile(View v) {
        UmengEventReporter.reportEventLegacy(activity,"click_chat_setting_name");
        ARouter.getInstance().build("/module_mine/MineCenterActivity").withString("userId", userId).withString("last_referrer","聊天室页面").navigation();

    }

    /**
     * Click handler of the pin item. The switch itself is set only by initView and
     * showChatTopIndex.
     */
    private void onTopSwitchClick(View v) {

        // This event is posted before the request, even if the server call later fails.
        EventBusUtils.postSticky(new SetSessionTopbean(userId));
        // isTop is the current state, so a pinned chat is unpinned (0) and an unpinned one is
        // pinned (1).
        if (isTop) {
            UmengEventReporter.reportEventLegacy(activity,"click_chat_setting_stick_open");
            setTopStatus(0);
        } else {
            UmengEventReporter.reportEventLegacy(activity,"click_chat_setting_stick_close");

            setTopStatus(1);
        }
    }

    private void onReportClick(View v) {
        UmengEventReporter.reportEventLegacy(activity,"click_chat_setting_report");

        showReportDialog();
    }

    private void onRemarkClick(View v) {
        showRemarkDialog();
    }


    /**
     * Must run before initView, which writes to banItem, topItem, itemLayout, titleView and
     * remarkItem found here.
     */
    private void bindView(View dv) {
        titleView = (TextView) dv.findViewById(R.id.tv_title);
        topItem = (TelrorenSettingsListItem) dv.findViewById(R.id.sll_top);
        banItem = (TelrorenSettingsListItem) dv.findViewById(R.id.sll_ban);
        avatarView = (CircleImageView) dv.findViewById(R.id.img_userHead);
        usernameView = (TextView) dv.findViewById(R.id.tv_username);
        itemLayout = (LinearLayout) dv.findViewById(R.id.ll_item);
        toPersonalPageView = dv.findViewById(R.id.ll_toPersonalPage);
        reportItem = (TelrorenSettingsListItem) dv.findViewById(R.id.sll_report);
        remarkItem = (TelrorenSettingsListItem) dv.findViewById(R.id.sll_remark);

        banItem.setOnSwitchStatusChangedListener((item, isChecked) -> onBlacklistSwitchChanged(item,isChecked));

        toPersonalPageView.setOnClickListener(v -> openUserProfile(v));

        topItem.setOnClickListener(v -> onTopSwitchClick(v));

        reportItem.setOnClickListener(v -> onReportClick(v));

        remarkItem.setOnClickListener(v -> onRemarkClick(v));

        // Back finishes the host activity, which closes the page or the sheet alike.
        dv.findViewById(R.id.tv_back).setOnClickListener(v -> onViewClicked(v));


    }


    private void confirmBlacklistAdd(CustomHintDialog dialog) {
        // Same report key as the cancel button, so confirm and cancel cannot be told apart in the
        // stats.
        banItem.setSwitchOn(true);
        dialog.dismiss();
        UmengEventReporter.reportEventLegacy(activity,"click_blacklist_open_cancel");
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // The result comes in onBlackListAdded, which saves the id and posts the blacklist events.
        presenter.addToBlackList(params);
    }

    /**
     * The tid key carries the peer id. An empty remark is sent as it is.
     */
    private void updateRemark(String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", userId);
        params.put("remark", remark);
        presenter.updateChatSetting(params);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // userId is read with no null check. A missing "userId" extra throws NullPointerException
        // on the equals call below.
        userId = getArguments().getString("userId");
        // A missing isTop argument means the chat is not pinned.
        isTop = getArguments().getBoolean("isTop", false);
        remark = getArguments().getString("remark");
        // Read once per view creation, so changes made by other screens are seen only when the
        // view is built again.
        blackIds = PreferenceUtils.getList("blackIds", String.class);
        // The item list is hidden for this specific user id.
        if (userId.equals("111000")) {
            itemLayout.setVisibility(View.GONE);
        }
        // The saved blacklist is used as the starting switch state. It is not checked against the
        // server.
        banItem.setSwitchOn(blackIds.contains(userId));
        // The pin switch starts off. showChatTopIndex turns it on if the server lists this user.
        topItem.setSwitchOn(false);

        // Both requests are sent without waiting for each other. Their answers come in
        // showChatTopIndex and showUserInfo, in either order.
        presenter.loadChatTopIndex();
        loadUserInfo();
        titleView.setText("聊天设置");
        // With a null or empty remark argument, the subtitle shows the placeholder text instead.
        remarkItem.setSubTitle(StringUtils.isEmpty(remark) ? "未设置" : remark);
    }

    /**
     * Shown when the switch is turned on. Only its confirm button sends the add request.
     */
    private void showBlacklistHint() {
        CustomHintDialog dialog = new CustomHintDialog(activity, 0);
        dialog.setHintDialogContentTv("加入黑名单后，无法与对方发生任何互动 \n加入后在“设置-黑名单”中移除");
        dialog.setHintCancleOnclickListener(new CustomHintDialog.onCancleOnclickListener() {
            @Override
            public void onCancleClick() {
                UmengEventReporter.reportEventLegacy(activity,"click_blacklist_open_cancel");
                dialog.dismiss();
            }
        });
        dialog.setHintConfirmOnclickListener(() -> confirmBlacklistAdd(dialog));
        dialog.show();
    }

    private void showRemarkDialog() {
        Dialog dialog = DialogUtils.createInputDialog(activity, "设置备注", remark, "确定");
        EditText editText = dialog.findViewById(R.id.et_psw);
        editText.setHint("请输入备注名称");
        // Remarks longer than 8 characters are blocked while typing.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        dialog.findViewById(R.id.ll_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty text is still sent, which clears the remark.
                newRemark = editText.getText().toString();
                // The subtitle is updated before the request is sent. onSettingUpdated later posts
                // getSubText, which is this same text.
                remarkItem.setSubText(newRemark);
                updateRemark(newRemark);
                dialog.dismiss();
            }
        });
    }

    /**
     * Each of the five reasons closes the dialog and sends one report with that reason string. The
     * result shows in onMarked.
     */
    private void showReportDialog() {
        Dialog dialog = DialogUtils.createReportDialog(activity);
        dialog.findViewById(R.id.tv_zhengzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportUser(userId, "政治");
            }
        });
        dialog.findViewById(R.id.tv_zapian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportUser(userId, "诈骗");
            }
        });
        dialog.findViewById(R.id.tv_seqing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportUser(userId, "色情");
            }
        });
        dialog.findViewById(R.id.tv_qinquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportUser(userId, "侵权");
            }
        });
        dialog.findViewById(R.id.tv_guanggao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportUser(userId, "广告");
            }
        });
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            activity.finish();
        }
    }


    /**
     * Fragments re-created by the system use this constructor, so they come back with isDialog
     * false.
     */
    public ChatSettingFragment() {
        this(false);
    }

    public ChatSettingFragment(boolean isDialog) {
        this.isDialog = isDialog;
    }

    /**
     * Sent through the presenter's markMessages call with only the peer id and the reason.
     */
    private void reportUser(String userId, String reason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reportedUserId", userId);
        params.put("reportReason", reason);
        presenter.markMessages(params);

    }

    @Override
    public void onBlackListAdded() {
        ToastUtils.showShort("黑名单添加成功");
        // Guards against duplicates in the saved list if the add succeeds twice.
        if (!CollectionUtils2.contains(blackIds, userId)){
            blackIds.add(userId);
            PreferenceUtils.putList("blackIds", blackIds);
        }
        // Sticky events stay posted, so subscribers that register later still receive the refresh
        // and the blacklist change.
        EventBusUtils.postSticky(new PubEventBusBean("refreshBlackIds"));
        EventBusUtils.postSticky(new UserBlacklistEvent(userId, true));
    }

    @Override
    public void onUnreadCleared() {
        // Only now, after server confirmation, does the next toggle go the other way.
        isTop = targetTopState;
    }

    @Override
    public void onSettingUpdated() {
        ToastUtils.showShort("备注设置成功");
        // newRemark is used rather than the subtitle. If no remark was set in this screen, it is
        // null.
        RemarkCache.getInstance().updateRemark(userId,newRemark);
        // Sticky, so a subscriber registered later still receives the new remark.
        EventBusUtils.postSticky(new CommonEventBusBean("mine_center_remarkback",remarkItem.getSubText()));
    }

    @Override
    public void onBlackListRemoved() {
        ToastUtils.showShort("成功解除黑名单");
        // Preferences are written only when the id was present. Removing a user who is not in the
        // saved list only posts the event.
        if (CollectionUtils2.contains(blackIds, userId)) {
            blackIds.remove(userId);
            PreferenceUtils.putList("blackIds", blackIds);
        }
        EventBusUtils.postSticky(new UserBlacklistEvent(userId, false));
    }

    @Override
    public void onMarked() {
        ToastUtils.showShort("举报成功");
    }

    @Override
    public void showUserInfo(ByUserBean data) {
        // Uses the shared ImageLoader options. Glide.with(activity) ties the load to the host
        // activity's lifecycle.
        Glide.with(activity).load(data.getIcon()).apply(ImageLoader.getOptions()).into(avatarView);
        usernameView.setText(data.getUsername());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.gj_res_activity_chat_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        // bindView comes first so that the fields initView uses are already set.
        initView();
    }



    @Override
    public void showChatTopIndex(ChatTopIndexResopnse response) {
        // Turns the switch on only. It is never turned off if the user is missing from the list.
        for (int i = 0; i < response.getList().size(); i++) {
            // Compares the peer id with each listed id. For example, with the list [a, b] and
            // userId b, the switch turns on at the second entry and the loop stops.
            if (userId.equals(response.getList().get(i))) {
                topItem.setSwitchOn(true);
                break;
            }
        }
    }

    /**
     * The presenter gets this fragment as its ChatBlackListContract.View, so its results come back
     * to the callbacks above.
     */
    @Override
    public ChatBlackListPresenter createPresenter() {
        return new ChatBlackListPresenter(this);
    }
}
