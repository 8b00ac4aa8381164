/*
 * Runs a one-to-one chat screen that shows either full-screen or as a dialog, depending on the
 * isDialogStyle argument. onCreate reads the target user and options from the arguments.
 * onCreateView inflates the matching layout, binds the views and sends a batch of presenter and
 * repository requests. The presenter then calls the View methods here to fill in the title, follow
 * button, gift panel, skill panels, quick-send row and extra chat messages. Shared fields such as
 * targetUserId, guguBalance, inviteRoomId and the panel visibility flags connect those results to
 * later clicks, while EventBus subscribers keep follow, blacklist, remark and gift events in step
 * with other screens.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.adapter.ChatDialogSkillAdapter;
import com.telroren.pimenton.im.adapter.ChatSkillAdapter;
import com.telroren.pimenton.im.adapter.VoiceQuickSendAdapter;
import com.telroren.pimenton.im.chat.SingleChatActivity;
import com.telroren.pimenton.im.chat.SingleChatDialogActivity;
import com.telroren.pimenton.im.chat.base.ChatBottomInputGroup;
import com.telroren.pimenton.im.chat.chatsingle.c2c.view.C2CChatPanel;
import com.telroren.pimenton.im.conversation.UserProfileReader;
import com.telroren.pimenton.im.session.RemarkCache;
import com.telroren.pimenton.im.widget.ChatListEvent;
import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.EnterVoiceColumnBean;
import com.telroren.pimenton.oldbean.UserRelationVO;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldbean.httpresbean.RechargeActResponse;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse;
import com.telroren.pimenton.oldbean.skillorders.SkillOrders;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.Utils.CollectionUtils;
import com.telroren.pimenton.oldlib.Utils.EventUtils;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.oldlib.Utils.TrackingUtils;
import com.telroren.pimenton.oldlib.Utils.ChatNavigator;
import com.telroren.pimenton.oldlib.Utils.CollectionUtils2;
import com.telroren.pimenton.oldlib.base.BaseMvpFragment;
import com.telroren.pimenton.oldlib.bean.response.ChatFireMatchResponse;
import com.telroren.pimenton.oldlib.bean.response.ChatSwitchVO;
import com.telroren.pimenton.oldlib.bean.response.DatingBetBean;
import com.telroren.pimenton.oldlib.bean.response.DatingInviteBean;
import com.telroren.pimenton.oldlib.bean.response.IntimateResponse;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.oldlib.callback.RequestCallback;
import com.telroren.pimenton.oldlib.eventbusbean.CommonEventBusBean;
import com.telroren.pimenton.oldlib.eventbusbean.SessionRefreshEvent;
import com.telroren.pimenton.oldlib.eventbusbean.UserIdOkamiEvent;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatGiftInfoEvent;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatJumpCardBean;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatNamingGiftBean;
import com.telroren.pimenton.oldlib.imcommon.bean.CommonIMShareBean;
import com.telroren.pimenton.oldlib.imcommon.bean.CustomMsgDataBean;
import com.telroren.pimenton.oldlib.manager.StartActivityManager;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.oldlib.widget.XRecyclerView;
import com.telroren.pimenton.oldlib.widget.customwebview.PubWebActivity;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.protocol.bean.BBsHeadResponse;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.protocol.eventbus.UserBlacklistEvent;
import com.telroren.pimenton.protocol.eventbus.UserFollowResultEvent;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.util.ClickThrottle;
import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.pimenton.ui.image.CircleImageView;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.thread.ThreadHelper;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.BaseIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Abstract base: subclasses can override refreshOnShow and can call setupAnchorSkills or
 * setupClientSkills. The fragment serves as the MVP View for ChatSinglePresenter, and the skill
 * adapters receive it as their RequestCallback.
 */
public abstract class SingleChatFragment extends BaseMvpFragment<ChatSingleContract.Presenter> implements ChatSingleContract.View, RequestCallback {

    protected static final String TAG = "SingleChatFragment";

    /**
     * Public chat view that owns bottomInputGroup, whose gift data, balance and bottom-bar
     * visibility are all driven from here. Only showGuguBalance, initBottomStatusListener and
     * refreshSessionAndPanel check it for null; every other path expects onCreateView to have
     * assigned it already.
     */
    public C2CChatPanel chatPanel;

    private View rootView;
    private TextView titleText;

    private View onlineIcon;
    private View onlineText;
    private ImageView titleRightIcon;
    private LinearLayout titleLeftGroup;
    private TextView followText;
    private TextView inviteText;
    private String selfAvatar;
    private String targetGender;
    private String selfUserId;
    /**
     * Target user id from the INTENT_DATA argument. It keys nearly every request map, and it is
     * parsed with Long.parseLong when skill adapters are built, so it has to be numeric by then.
     */
    protected String targetUserId;
    private String chatName;
    /**
     * Persisted blacklist ids, loaded in onCreateView from the "blackIds" preference;
     * onBlackListAdded appends the target and writes the list back.
     */
    private List<String> blackIds;
    /**
     * True while the target is in the current user's blacklist. It is set from the relation query
     * and from UserBlacklistEvent, and updateBlacklistState uses it to hide or show the chat
     * bottom bar.
     */
    private boolean inBlacklist;
    private String chatIcon;
    /**
     * Gifts received by showGuguBalance's sibling showGiftList; setupGiftPanel marks the first
     * entry checked before passing the list to the input group.
     */
    private List<VcGiftInfoBean.GiftListBean.ListBean> giftList = new ArrayList<>();
    private List<GuGuPriceCardResponse> priceCards = new ArrayList<>();
    /**
     * Starts from the ACC_TYPE and NEW_LABEL arguments and is overwritten when loadTargetProfile
     * gets exactly one profile; "OFFICIAL" shows the official badge and a label of "1" shows the
     * new-user badge.
     */
    private String accType;
    private String newLabel;
    /**
     * Set by onEnterRoomClick so that showUserRoom enters the target's room instead of appending
     * an in-room notice to the chat.
     */
    private boolean isJumpToVoiceRoom = false;
    /**
     * Commodity id recorded from a tapped order message in onCustomMessageClick.
     */
    private long pendingCommodityId;
    /**
     * When this argument is true, onCreateView sends commodityId once through sendCommodityGift; a
     * missing argument reads as false, and a missing commodity id reads as 0.
     */
    private boolean sendCard;
    private long commodityId;
    /**
     * Balance stored by showGuguBalance. giftInfoEvent compares each gift's cost against it, so
     * before the first balance arrives it is 0 and any positive cost opens the recharge dialog.
     */
    private double guguBalance;
    private LinearLayout inviteAndDateLayout;
    private RechargeActResponse rechargeAct;
    private View singleChatContainer;

    /**
     * String codes compared with the jump card type in onJumpCardClick: "3" is treated as a room
     * invite, "1" and "2" enter a room, "6" and "7" open a web page, "4" opens a circle and "5" a
     * post.
     */
    private final String TYPE_ONE = "1";
    private final String TYPE_TWO = "2";
    private final String TYPE_THREE = "3";
    private final String TYPE_FOUR = "4";
    private final String TYPE_FIVE = "5";
    private final String TYPE_SIX = "6";
    private final String TYPE_SEVEN = "7";
    /**
     * Room id and password of the invite card tapped last. Both are set before the accept dialog
     * opens, so respondInvite and, after a passing reply, enterPasswordRoom use the same room;
     * they stay empty until a type "3" card from another user is tapped.
     */
    private String inviteRoomId = "";
    private String invitePassword = "";
    private View dynamicTopLayout;
    private LinearLayout topernalPage;
    protected View clientSkillPanel;
    private ViewPager2 clientSkillPager;
    private IndicatorView clientSkillIndicator;
    protected View anchorSkillPanel;
    private ViewPager2 anchorSkillPager;
    private IndicatorView anchorSkillIndicator;
    /**
     * Remark cached for the target. Only whether it is empty reaches the title formatter, and the
     * whole value is passed on to the settings screen.
     */
    private String remarkName = "";

    private View cpTopLayout;
    private View meteFriendTopLayout;
    private ImageView dynamicHeadIcon;
    private TextView dynamicContentText;
    private ImageView deleteDynamicIcon;
    private CircleImageView cpHeadIcon;
    private TextView cpContentText;
    private ImageView deleteCpIcon;
    /**
     * Holds the templates currently shown in the quick-send row, at most five; quickSendTemplates
     * below is the full gender-specific list that gets shuffled after each send.
     */
    private List<MessageTemplateC2CResponse.ListBean> quickSendVisible = new ArrayList<>();
    private List<MessageTemplateC2CResponse.ListBean> quickSendTemplates = new ArrayList<>();
    private XRecyclerView quickSendList;
    private String voiceRoomId;
    private ImageView deleteMeteIcon;
    /**
     * Read once from the "isDialogStyle" argument in onCreate. It selects the layout, the skill
     * adapter classes and the bottom-bar mode, and it decides whether refreshOnShow and the
     * dialog-only requests run.
     */
    private boolean isDialogStyle;
    /**
     * Public extra-type keys; FOCUS and INTO_ROOM tag the extra messages built in showBbsHead and
     * showUserRoom.
     */
    public static final String INTIMACY_FOLLOW = "vc_intimacy_follow";
    public static final String INTO_ROOM = "vc_intoroom";
    public static final String FOCUS = "vc_focus";
    public static final String INTIMACY_INVITE = "vc_intimacy_invite";
    /**
     * Argument keys read in onCreate for the initial account type and new-user label.
     */
    public static final String ACC_TYPE_KEY = "ACC_TYPE";
    public static final String NEW_LABEL_KEY = "NEW_LABEL";
    /**
     * Updated by each of the three intimacy callbacks, so it holds whichever non-null response
     * arrived last.
     */
    private String cpMark;
    /**
     * Each flag is cleared by its skill panel's close button; once false, later setup calls leave
     * that panel hidden for the rest of the fragment's life.
     */
    private boolean anchorPanelVisible = true;
    private boolean clientPanelVisible = true;
    /**
     * Cleared in onDestroyView, so any subscription added to it ends together with the view.
     */
    private final CompositeDisposable eventDisposer = new CompositeDisposable();

    /**
     * Sends the reply to an invite card: the dialog's refuse button passes 0 and its accept button
     * passes 1. The room comes from inviteRoomId, which must already be set from the tapped card.
     */
    private void respondInvite(int inviteType, String userAndDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        map.put("roomId", inviteRoomId);
        map.put("inviteType", inviteType);
        map.put("userAndDate", userAndDate);
        presenter.respondInvite(map);
    }

    /**
     * Switches to false on the first non-null showIntimateDetail response.
     */
    private boolean firstIntimacyLoad = true;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // refreshOnShow also runs in onStart, so on first display a full-screen chat calls it
        // twice. loadChatSwitch is started here, not in onCreateView, because it binds to
        // getViewLifecycleOwner, which exists only once the view has been created.
        super.onViewCreated(view, savedInstanceState);
        if (!isDialogStyle) {
            refreshOnShow();
        }
        loadChatSwitch();
    }

    @Override
    public void onStart() {
        // Runs on every return to the foreground, so refreshOnShow must cope with repeated calls
        // in the full-screen style.
        super.onStart();
        if (!isDialogStyle) {
            refreshOnShow();
        }
    }

    /**
     * Hook for subclasses; it is empty in this class.
     */
    protected void refreshOnShow() {
    }

    @Override
    public void onSettingsSaved() {

    }


    @Override
    public void showFireMatch(ChatFireMatchResponse response) {
        // Only ever shows the online marker; a response that is not online leaves the current
        // visibility unchanged.
        if (response != null && response.online) {
            onlineIcon.setVisibility(View.VISIBLE);
            onlineText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessageTemplate(MessageTemplateC2CResponse c2CResponse) {
        // Only hides the quick-send row when templates are disabled; a null or enabled response
        // leaves the row as setupQuickSend left it.
        if (c2CResponse != null && !c2CResponse.isEnable()) {
            quickSendList.setVisibility(View.GONE);
        }
    }

    @Override
    public ChatSinglePresenter createPresenter() {
        return new ChatSinglePresenter(this);
    }

    @Override
    public void showIntimateInfo(IntimateResponse response) {
        if (null != response) {
            cpMark = response.getCpMark();
        }
    }

    @Override
    public void showFollowResult(RelationFollowResponse rfBean) {
        ToastUtils.showShort("关注成功");
        // Refreshes the follow button from the response codes, then reloads the intimacy info.
        updateRelationStatus(rfBean.getInitmateStatus(), rfBean.getStatus());
        requestFollowInfo();
    }

    @Override
    public void showGuguBalance(GuGuBalanceResponse balance) {
        // Stores the balance and mirrors it as a string under "currChatgiftBelance", the key that
        // onCreateView reset to "0". The gift fragment is updated only if the panel has already
        // created it; otherwise only the field and the preference change.
        guguBalance = balance.getBalance();
        PreferenceUtils.putString("currChatgiftBelance", String.valueOf(guguBalance));

        if (chatPanel != null && chatPanel.bottomInputGroup.giftFragment != null) {
            chatPanel.bottomInputGroup.giftFragment.updataGGbalance(guguBalance);
            chatPanel.bottomInputGroup.setGuguBalance(guguBalance);
        }
    }

    @Override
    public void showIntimateStatus(IntimateResponse response) {
        if (null != response) {
            cpMark = response.getCpMark();
        }
    }

    @Override
    public void showIntimateDetail(IntimateResponse response) {
        if (null != response) {
            cpMark = response.getCpMark();
            if (firstIntimacyLoad) {
                firstIntimacyLoad = false;
            }
        }
    }

    @Override
    public void onLoadFailed() {
        // Both this callback and onOrderChanged log and then go through refreshOrderState.
        Logger.debug(logTag, "orderBeginSucc");
        refreshOrderState();
    }

    @Override
    public void onOrderChanged() {
        Logger.debug(logTag, "orderChangeSucc");
        refreshOrderState();
    }


    @Override
    public void onReported() {
        ToastUtils.showShort("举报成功");
    }

    @Override
    public void onUpdated() {

    }

    private void refreshOrderState() {

    }

    @Override
    public void onDeleted() {
        ToastUtils.showShort("邀请已发送");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops subscriptions tied to this view so they cannot act on the released view fields.
        eventDisposer.clear();
    }


    @Override
    public void onRequestDone() {

    }

    /**
     * Fills the anchor skill pager. An empty list hides the panel; otherwise the adapter class
     * follows the display style, and false marks the anchor side (the client setup passes true).
     * The panel is shown only if the user has not closed it earlier.
     */
    protected void setupAnchorSkills(List<SkillOrders.SimpleSkillOrderDTO> skillList) {
        if (CollectionUtils.isEmpty(skillList)) {
            anchorSkillPanel.setVisibility(View.GONE);
        } else {
            RecyclerView.Adapter anchorAdapter;
            if (isDialogStyle){
                // Long.parseLong throws NumberFormatException if targetUserId is not numeric.
                anchorAdapter = new ChatDialogSkillAdapter(getContext(), skillList, SingleChatFragment.this, false, Long.parseLong(targetUserId));
            } else {
                anchorAdapter = new ChatSkillAdapter(getContext(), skillList, SingleChatFragment.this, false, Long.parseLong(targetUserId));
            }
            anchorSkillPager.setAdapter(anchorAdapter);
            setupSkillIndicator(skillList, anchorSkillIndicator, anchorSkillPager);
            if (anchorPanelVisible) {
                anchorSkillPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Follows the same flow as setupAnchorSkills for the client panel, passing true as the
     * adapter's side flag and honouring clientPanelVisible.
     */
    protected void setupClientSkills(List<SkillOrders.SimpleSkillOrderDTO> skillList) {
        if (CollectionUtils.isEmpty(skillList)) {
            clientSkillPanel.setVisibility(View.GONE);
        } else {
            RecyclerView.Adapter clientAdapter;
            if (isDialogStyle){
                clientAdapter = new ChatDialogSkillAdapter(getContext(), skillList, SingleChatFragment.this, true, Long.parseLong(targetUserId));
            } else {
                clientAdapter = new ChatSkillAdapter(getContext(), skillList, SingleChatFragment.this, true, Long.parseLong(targetUserId));
            }
            clientSkillPager.setAdapter(clientAdapter);
            setupSkillIndicator(skillList, clientSkillIndicator, clientSkillPager);
            if (clientPanelVisible) {
                clientSkillPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Styles the page indicator only when there are at least two skills; with one skill it is
     * hidden. The slider width is 32dp divided by size-1 using integer division, so 3 skills give
     * 16dp, 4 give 10dp and 5 give 8dp, while the second width passed is a fixed 16dp.
     */
    private void setupSkillIndicator(List<SkillOrders.SimpleSkillOrderDTO> skillList, IndicatorView indicatorView, ViewPager2 rvAnchorSkillPanel) {
        int size = skillList.size();
        if (size > 1) {
            BaseIndicatorView anchorIndicatorView = indicatorView
                    .setSliderColor(Color.parseColor("#f4f4f4"), Color.parseColor("#ffd528"))
                    .setSliderWidth(SizeUtils.dp2px(32 / (size - 1)), SizeUtils.dp2px(16f))
                    .setSliderHeight(getResources().getDimension(R.dimen.dp_2))
                    .setSlideMode(2)
                    .setIndicatorStyle(4)
                    .setSliderGap(0f);

            // With exactly two skills the formula would give 32dp, so the width is reset to 16dp
            // and a 16dp gap is added between the sliders.
            if (size == 2) {
                anchorIndicatorView.setSliderWidth(SizeUtils.dp2px(16f))
                        .setSliderGap(SizeUtils.dp2px(16f));
            }
            // The pager is bound only after styling is finished, and the indicator is then made
            // visible.
            anchorIndicatorView.setupWithViewPager(rvAnchorSkillPanel);
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            indicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getArguments is used without a null check, so the fragment must be created with
        // arguments. Missing string keys read as null, booleans as false and longs as 0.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        targetUserId = bundle.getString("INTENT_DATA");
        chatName = bundle.getString("INTENT_CHAT_NAME");
        chatIcon = bundle.getString("INTENT_CHAT_ICON");
        sendCard = bundle.getBoolean("INTENT_CHAT_SEND_CARD");
        commodityId = bundle.getLong("INTENT_CHAT_COMMODITY_ID");
        voiceRoomId = bundle.getString("voice_room_id");
        isDialogStyle = bundle.getBoolean("isDialogStyle", false);
        accType = bundle.getString(ACC_TYPE_KEY);
        newLabel = bundle.getString(NEW_LABEL_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Both layouts must contain every id that bindView and onCreateView look up, because
        // neither path checks the lookups for null.
        if (isDialogStyle) {
            rootView = inflater.inflate(R.layout.gj_res_chat_fragment_personal_dialog, container, false);
        } else {
            rootView = inflater.inflate(R.layout.gj_res_chat_fragment_personal, container, false);
        }
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);
        chatPanel = rootView.findViewById(R.id.chat_panel);
        // The panel is configured for the display style before the first refresh of its messages.
        chatPanel.initChatLayout(isDialogStyle);
        chatPanel.refreshChat();

        // bindView has to run before the listener assignments below, which use titleLeftGroup and
        // followText.
        bindView(rootView);

        //统计聊天消息页访问
        UmengEventReporter.reportEventLegacy(context, "open_message_page");

        // Resets the shared balance key so that a value from an earlier chat is not shown before
        // showGuguBalance stores the new one.
        PreferenceUtils.putString("currChatgiftBelance", "0");
        blackIds = PreferenceUtils.getList("blackIds", String.class);
        selfUserId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
        selfAvatar = ServiceCenter.getService(IUserModule.class).getUserAvatar();
        singleChatContainer = this.rootView.findViewById(R.id.chat_single_ll);
        if (isDialogStyle) {
            chatPanel.setBottomBoxShown(false);
        } else {
            chatPanel.setBottomBoxShown(true);
        }
        titleLeftGroup.setOnClickListener(this::onBackClick);
        titleLeftGroup.setVisibility(View.VISIBLE);
        followText.setOnClickListener(this::onFollowClick);
        // None of these requests waits for another. Only the relation query chains a follow-up of
        // its own (loadIntimateStatus), once its result has bound the chat user.
        loadRelationInfo();
        requestGiftList();
        requestFollowInfo();
        requestUserProfile();
        refreshRemark();
        requestChatStatus(2);
        loadTargetProfile(targetUserId);
        // The commodity is sent only when the caller asked for a card, and only once per view
        // creation.
        if (sendCard) {
            sendCommodityGift(commodityId);
        }
        // Dialog style only: requests templates for the current user's live room and sends the
        // target plus voiceRoomId to acceptInvite.
        if (isDialogStyle) {
            requestRoomStatus();
            sendRoomEntryCheck();
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        // Reports the time spent on this chat with the target id and the current chat name, which
        // bindChatUser may have replaced with the relation's name.
        EventUtils.onStayEvent("native_page_stay_chat", targetUserId, chatName);
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    //发送邀请信
    private void sendDateInvite() {
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        presenter.sendDatingInvite(map);
    }

    private void enterVoiceRoomById(String interRoom) {
        // The parameter is posted as a sticky event before the room opens, so a subscriber that
        // registers later in the room screen still receives it.
        EventBusUtils.postSticky(new CommonEventBusBean("voiroom_onebyone_param", interRoom));
        Router.openRoom(interRoom);
    }

    //初始化价格卡片，第一个为选中状态
    private List<GuGuPriceCardResponse> resetPriceCardChecked(){
        // Leaves exactly one card checked, the first: three cards become checked, unchecked,
        // unchecked, and an empty list stays empty. It returns the same list instance.
        for (int i = 0; i < priceCards.size(); i++) {
            priceCards.get(i).setChecked(i == 0);
        }
        return priceCards;
    }

    /**
     * 配置快捷发送
     *
     * @param enabled 是否启用
     */
    private void setupQuickSend(boolean enabled, List<MessageTemplateC2CResponse.ListBean> manList,
                                List<MessageTemplateC2CResponse.ListBean> womanList) {
        if (enabled) {
            quickSendList.setVisibility(View.VISIBLE);
            //快捷发送列表
            if ("1".equals(targetGender)) {
                quickSendTemplates = manList;
            } else {
                quickSendTemplates = womanList;
            }
            // A null list is replaced with an immutable empty list so the size checks below cannot
            // fail.
            if (quickSendTemplates == null) {
                quickSendTemplates = Collections.emptyList();
            }
            ChatNavigator.initHorizontal(context, quickSendList);
            // An empty list hides the row; more than five templates keeps only the first five, so
            // eight templates show indexes 0 to 4.
            if (quickSendTemplates.isEmpty()) {
                quickSendList.setVisibility(View.GONE);
            } else if (quickSendTemplates.size() > 5) {
                quickSendVisible = quickSendTemplates.subList(0, 5);
            } else {
                quickSendVisible = quickSendTemplates;
            }
            // The adapter is built even when the row is hidden; in that case it receives
            // quickSendVisible as it stood before.
            VoiceQuickSendAdapter voiceAdapter = new VoiceQuickSendAdapter(quickSendVisible, isDialogStyle);
            quickSendList.setAdapter(voiceAdapter);
            View headView = LayoutInflater.from(context).inflate(R.layout.gj_res_module_im_quick_send_head, null);
            voiceAdapter.addHeaderView(headView, -1, 0);
            voiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                    // Fast repeated taps are rejected with a toast before anything is sent.
                    if (ClickThrottle.isFastClick()) {
                        ToastUtils.showShort("请勿频繁操作");
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("tid", targetUserId);
                    // The tapped template is read from quickSendVisible by position before the
                    // list is reshuffled below.
                    map.put("id", quickSendVisible.get(position).getId());
                    map.put("context", quickSendVisible.get(position).getContext());
                    presenter.syncRecord(map);
                    // After each send the full list is shuffled and a fresh window of up to five
                    // is taken. Because subList returns a view of quickSendTemplates, the window
                    // is taken after the shuffle; ten templates therefore yield five new ones in
                    // random order.
                    Collections.shuffle(quickSendTemplates);
                    if (quickSendTemplates.size() > 5) {
                        quickSendVisible = quickSendTemplates.subList(0, 5);
                    } else {
                        quickSendVisible = quickSendTemplates;
                    }
                    voiceAdapter.setNewData(quickSendVisible);
                    voiceAdapter.notifyDataSetChanged();
                }
            });
        } else {
            quickSendList.setVisibility(View.GONE);
        }
    }

    //请求房间属性
    private void requestRoomStatus() {
        // Uses the room the current user is in, taken from ILiveModule, not the target's room.
        String roomId = ServiceCenter.getService(ILiveModule.class).getRoomId();
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        presenter.loadMessageTemplate(map);
    }

    private void refreshRemark() {
        // Only whether the cached remark is empty reaches the title formatter. An exception during
        // formatting is logged and the previous title stays.
        remarkName = RemarkCache.getInstance().getRemark(targetUserId);
        try {
            titleText.setText(StringHelper.cutNicknameIf(chatName, !StringUtils.isEmpty(remarkName)));
        } catch (Exception e) {
            Logger.print("私聊备注设置失败");
        }
    }

    //获取用户信息
    private void loadTargetProfile(String userId) {
        // Asks the Tencent IM SDK for the target's profile. A result that is not exactly one
        // profile leaves gender, account type and label unchanged, but the badges are still set
        // from whatever values those fields hold; onError does nothing, so the argument values
        // stay in effect.
        List<String> identifiers = new ArrayList<>();
        identifiers.add(userId);
        TIMFriendshipManager.getInstance().getUsersProfile(identifiers, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                if (timUserProfiles.size() == 1) {
                    TIMUserProfile profile = timUserProfiles.get(0);
                    // setupQuickSend reads targetGender later; if the chat-switch response arrives
                    // before this callback, the field is still null there and womanList is used.
                    targetGender = UserProfileReader.getSex(profile);
                    accType = UserProfileReader.getAccType(profile);
                    newLabel = UserProfileReader.getNewLabel(profile);
                }
                if ("OFFICIAL".equals(accType)) {
                    rootView.findViewById(R.id.iv_official).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.iv_official).setVisibility(View.GONE);
                }
                if ("1".equals(newLabel)) {
                    rootView.findViewById(R.id.iv_is_new_lable).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.iv_is_new_lable).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Caches every view reference and must run before any callback uses them. The two skill panels
     * are included layouts that share the ids viewPager, indicator_view and ivClose, so those are
     * looked up inside each panel instead of from the root.
     */
    private void bindView(View rootView) {
        inviteText = rootView.findViewById(R.id.tv_invite);
        inviteAndDateLayout = rootView.findViewById(R.id.ll_inviteAndDate);
        followText =  rootView.findViewById(R.id.tv_page_title_right_follow);
        titleText =  rootView.findViewById(R.id.page_title);
        onlineIcon = rootView.findViewById(R.id.iv_online);
        onlineText = rootView.findViewById(R.id.tv_online);
        titleRightIcon =  rootView.findViewById(R.id.page_title_right_icon);
        titleLeftGroup =  rootView.findViewById(R.id.page_title_left_group);
        dynamicTopLayout = rootView.findViewById(R.id.ll_dynomic_top_lay);
        clientSkillPanel = rootView.findViewById(R.id.inc_client_skill_panel);
        anchorSkillPanel = rootView.findViewById(R.id.inc_anchor_skill_panel);
        clientSkillPager = clientSkillPanel.findViewById(R.id.viewPager);
        clientSkillIndicator = clientSkillPanel.findViewById(R.id.indicator_view);
        anchorSkillPager = anchorSkillPanel.findViewById(R.id.viewPager);
        anchorSkillIndicator = anchorSkillPanel.findViewById(R.id.indicator_view);
        cpTopLayout = rootView.findViewById(R.id.ll_cp_top_lay);
        meteFriendTopLayout = rootView.findViewById(R.id.ll_metefriend_top_lay);
        dynamicHeadIcon = rootView.findViewById(R.id.iv_head_dy);
        dynamicContentText = rootView.findViewById(R.id.tv_content_dy);
        deleteDynamicIcon = rootView.findViewById(R.id.iv_delete_dy);
        cpHeadIcon = rootView.findViewById(R.id.iv_head_cp);
        cpContentText = rootView.findViewById(R.id.tv_content_cp);
        deleteCpIcon = rootView.findViewById(R.id.iv_delete_cp);
        topernalPage = rootView.findViewById(R.id.ll_topernal_page);
        deleteMeteIcon = rootView.findViewById(R.id.iv_delete_mete);
        quickSendList = rootView.findViewById(R.id.rv_quick_send);

        //直播发送邀请
        inviteText.setOnClickListener(this::onViewClicked);
        // Closing a panel also clears its flag, so a later setupClientSkills call keeps it hidden.
        clientSkillPanel.findViewById(R.id.ivClose).setOnClickListener(v -> {
            clientSkillPanel.setVisibility(View.GONE);
            clientPanelVisible = false;
        });

        anchorSkillPanel.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anchorSkillPanel.setVisibility(View.GONE);
                anchorPanelVisible = false;
            }
        });
    }

    /**
     * Posts the session refresh and lets the panel run its exit handling before the host finishes.
     */
    private void onBackClick(View view) {
        refreshSessionAndPanel();
        getHostActivity().finish();
    }

    @Override
    public void onSettingsUpdated() {
        Logger.debug(logTag, "sendCardSucc");

    }

    /**
     * Loads the per-chat switches off the main thread and applies them on it, disposing at the
     * view lifecycle's ON_DESTROY. A failure only logs, leaving image sending and the quick-send
     * row as they are.
     */
    private void loadChatSwitch() {
        ApiRepository.getInstance().getChatSwitch(targetUserId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ChatSwitchVO>() {
                    @Override
                    public void accept(ChatSwitchVO chatSwitchVO) throws Exception {
                        chatPanel.setSendImageEnable(chatSwitchVO.imgEnable);
                        setupQuickSend(chatSwitchVO.enable, chatSwitchVO.manList, chatSwitchVO.womanList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.error("SingleChatFragment", "findChatSwitch error", throwable);
                    }
                });
    }

    private void loadRelationInfo() {
        queryRelation();
    }

    /**
     * Passes the target as receiver together with the commodity id to presenter.saveSettings.
     */
    private void sendCommodityGift(long commodityId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recvId", targetUserId);
        map.put("commodityId", commodityId);
        presenter.saveSettings(map);
    }


    @Override
    public void showGiftList(VcGiftInfoBean.GiftListBean giftInfos) {
        // A null result keeps the previous list; otherwise the gift panel is rebuilt from the new
        // list.
        if (giftInfos != null) {
            giftList = giftInfos.getList();
            setupGiftPanel();
        }
    }

    /**
     * The follow button shows only for intimateStatus 1 with status 2 or 4; every other pair hides
     * it, for example (1,3) or (2,4). The status is also kept as a string in followStatusCode, so
     * 4 becomes "4".
     */
    private void updateRelationStatus(int intimateStatus, int status) {
        Logger.debug("mateStatus", "intimateStatus: " + intimateStatus + " status: " + status);
        if (intimateStatus == 1 && (status == 4 || status == 2)) {
            followText.setVisibility(View.VISIBLE);
        } else if (intimateStatus == 2 || status == 3) {
            followText.setVisibility(View.GONE);
        } else {
            followText.setVisibility(View.GONE);
        }
        followStatusCode = status + "";
    }

    private void onFollowClick(View view) {
        // The follow request's result arrives in showFollowResult, which updates the button and
        // shows the toast.
        UmengEventReporter.reportEventLegacy(context, "click_chat_follow");
        presenter.followUser(targetUserId);
    }

    //确认后发送约会邀请
    private void showInviteDialog() {
        // The confirm button dismisses the dialog and sends the invite; the cancel button keeps
        // whatever DialogUtils gives it.
        final Dialog dialog = DialogUtils.showCommonDialog(context, "提示", "发送约会邀请后，会自动进入你的密码房间，请静待对方的回复", "取消",
                "发出邀请");
        dialog.findViewById(R.id.common_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                sendDateInvite();
            }
        });
    }

    private String followStatusCode = "";


    private void showAcceptInviteDialog(String userAndDate) {
        // Refuse sends inviteType 0 and accept sends 1, both through respondInvite with the room
        // stored from the tapped card.
        final Dialog dialog = DialogUtils.showCommonDialog(this.context, "提示", "是否接受约会邀请？", "拒绝",
                "接受");
        dialog.findViewById(R.id.common_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                respondInvite(0, userAndDate);
            }
        });
        dialog.findViewById(R.id.common_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                respondInvite(1, userAndDate);
            }
        });
    }

    @Override
    public void onInviteAccepted(AcceptInviteBean acceptInviteBean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout while the target is
        // already in the room; a null bean leaves it as it is.
        if (acceptInviteBean != null) {
            if (acceptInviteBean.isInRoom()) {
                inviteText.setVisibility(View.INVISIBLE);
            } else {
                inviteText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Enters the invited room using inviteRoomId and invitePassword as stored when the card was
     * tapped.
     */
    private void enterPasswordRoom() {
        Router.enterRoom(new TicketParams.Builder()
                .setRoomId(inviteRoomId)
                .setPsw(invitePassword)
                .setEnterTypeTag(9)
                .build());
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.tv_invite) {
            // The button is hidden as soon as it is tapped, so it cannot be pressed again while
            // the invite is being sent.
            inviteText.setVisibility(View.INVISIBLE);
            sendRoomInvite();
        }
    }

    private void initBottomStatusListener() {
        // Called only for the dialog style, where the host is expected to be
        // SingleChatDialogActivity; any other host would make this cast throw ClassCastException.
        SingleChatDialogActivity context = (SingleChatDialogActivity) getHostActivity();
        if (chatPanel != null) {
            chatPanel.bottomInputGroup.setBottomStatusListener(new ChatBottomInputGroup.BottomStatusListener() {
                @Override
                public void onPanelShown(String type) {
                    // While a bottom panel is open, tapping outside does not close the dialog, and
                    // the invite/date bar is raised 318dp for the face panel or 90dp for any other
                    // panel.
                    context.setClickOutsideClose(false);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) inviteAndDateLayout.getLayoutParams();
                     if (type.equals("face")){
                         layoutParams.setMargins(0,0,0, DensityUtils.dp2px(BaseApp.application,318));
                     } else {
                         layoutParams.setMargins(0,0,0, DensityUtils.dp2px(BaseApp.application,90));
                     }
                    inviteAndDateLayout.setLayoutParams(layoutParams);
                }

                @Override
                public void onPanelHidden(String type) {
                    context.setClickOutsideClose(true);
                    // Only hiding the face panel brings the bar back to 90dp; hiding any other
                    // panel leaves the margin at the 90dp it already has.
                    if (type.equals("face")){
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) inviteAndDateLayout.getLayoutParams();
                        layoutParams.setMargins(0,0,0, DensityUtils.dp2px(BaseApp.application,90));
                        inviteAndDateLayout.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * Marks only the first gift checked, then hands the gifts, the current priceCards and the
     * balance to the input group. If the host intent's last_referrer is "chatFirstOpenGift", the
     * gift panel opens 500ms later.
     */
    private void setupGiftPanel() {
        //更新礼物列表
        for (int i = 0; i < giftList.size(); i++) {
            if (i == 0) {
                giftList.get(i).setChecked(true);
            } else {
                giftList.get(i).setChecked(false);
            }
        }
        chatPanel.bottomInputGroup.setGiftData(giftList, priceCards, guguBalance);
        if ("chatFirstOpenGift".equals(getHostActivity().getIntent().getStringExtra("last_referrer"))) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatPanel.bottomInputGroup.openGiftPanel();
                }
            }, 500);
        }
    }

    private void requestGiftList() {
        Map<String, Object> map = new HashMap<>();
        // The gift type and send type are passed through to the presenter unchanged. The balance
        // is requested alongside, so both reach the panel through their own callbacks.
        map.put("giftType", 1);
        map.put("sendType", 2);
        presenter.loadGiftList(map);
        presenter.loadGuguBalance();
    }


    @Override
    public void showBbsHead(BBsHeadResponse bBsHeadResponse) {
        // The last post becomes an extra message tagged FOCUS, attributed to the post's author and
        // carrying an empty V2TIMMessage, and is appended to the chat.
        if (bBsHeadResponse.getLastPost() != null) {
            MessageInfo message = new MessageInfo();
            message.setMsgType(4864);
            message.setTimMessage(new V2TIMMessage());
            message.setExtraType(FOCUS);
            message.setFromUser(bBsHeadResponse.getLastPost().getUserId());
            message.setChatDynomicBean(bBsHeadResponse.getLastPost());
            chatPanel.appendMessage(message);
        }
        if (bBsHeadResponse.getPop() != null) {
            BBsHeadResponse.PopBean popBean = bBsHeadResponse.getPop();
            // Pop type 1 fills the top bar with the pop image and text. Type 2 fills the dynamic
            // bar, falling back to a local image and fixed text when either is missing. Any other
            // type shows nothing, and each bar's close icon only hides that bar.
            switch (popBean.getType()) {
                case 1:
                    cpTopLayout.setVisibility(View.VISIBLE);
                    Glide.with(getHostActivity()).load(popBean.getImg()).apply(ImageLoader.getOptions()).into(cpHeadIcon);
                    cpContentText.setText(popBean.getContent());
                    deleteCpIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UmengEventReporter.reportEventLegacy(context, "click_popupfriend_closed");
                            cpTopLayout.setVisibility(View.GONE);
                        }
                    });
                    cpTopLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UmengEventReporter.reportEventLegacy(context, "click_popupfriend_details");
                            refreshSessionAndPanel();
                            // Opens the personal page for selfUserId with mode 0; the dynamic bar
                            // below opens it with mode 2.
                            StartActivityManager.personnalInfoActivity(context, selfUserId, 0, "聊一聊页面");
                        }
                    });
                    break;
                case 2:
                    dynamicTopLayout.setVisibility(View.VISIBLE);
                    if (StringHelper.isValidString(popBean.getImg())) {
                        Glide.with(getHostActivity()).load(popBean.getImg()).apply(ImageLoader.roundedOptions()).into(dynamicHeadIcon);
                    } else {
                        dynamicHeadIcon.setImageResource(R.mipmap.gj_res_icon_chat_dynomic_no_img);
                    }
                    if (StringHelper.isValidString(popBean.getContent())) {
                        dynamicContentText.setText(popBean.getContent());
                    } else {
                        dynamicContentText.setText(" Ta通过这条动态找到你的哦～");
                    }
                    deleteDynamicIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UmengEventReporter.reportEventLegacy(context, "click_popupdynamic_closed");
                            dynamicTopLayout.setVisibility(View.GONE);
                        }
                    });
                    dynamicTopLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UmengEventReporter.reportEventLegacy(context, "click_popupdynamic_details");
                            StartActivityManager.personnalInfoActivity(context, selfUserId, 2, "聊一聊页面");
                        }
                    });
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCheckEvent(UserIdOkamiEvent user) {
        // Only logs the event's value.
        if (user != null) {
            Logger.info("eventBus参数: ", user.getvStr());
        }
    }

    /**
     * Sends an INVITE for the target with the current user's live-room id through
     * presenter.deleteChat.
     */
    private void sendRoomInvite() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tarUserId", targetUserId);
        map.put("type", "INVITE");
        String roomId = ServiceCenter.getService(ILiveModule.class).getRoomId();
        map.put("roomId", roomId);
        presenter.deleteChat(map);
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void commonEvent(CommonEventBusBean commonEvent) {
        if (commonEvent != null) {
            if ("mine_center_remarkback".equals(commonEvent.getKey())) {
                String newRemark = commonEvent.getValue();
                try {
                    titleText.setText(StringHelper.cutNicknameIf(chatName, !StringUtils.isEmpty(newRemark)));
                } catch (Exception e) {
                    Logger.print("私聊更新备注失败");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void giftInfoEvent(ChatGiftInfoEvent giftInfoEvent) {
        // Type 1 always opens recharge. Type 2 sends the gift only when count times unit price
        // fits the balance: 3 gifts at 10 cost 30, which opens recharge with a balance of 25 and
        // sends with 30. Any other type is ignored.
        if (giftInfoEvent != null) {
            if (giftInfoEvent.getChatGiftType() == 1) {
                ServiceCenter.getService(IPayModule.class).showRechargeDialog(context);
            } else if (giftInfoEvent.getChatGiftType() == 2) {
                if (giftInfoEvent.getGiftCount() * giftInfoEvent.getGugudou() > guguBalance) {
                    ServiceCenter.getService(IPayModule.class).showRechargeDialog(context);
                } else {
                    sendGift(giftInfoEvent);
                }
            }
        }
    }

    @Override
    public void onGiftSent() {
        // Reloads the balance after every sent gift so the next cost check uses the new value.
        presenter.loadGuguBalance();
        TrackingUtils.trackEvent("event_3");
    }

    @Override
    public void showDatingInvite(DatingInviteBean datingInviteBean) {

    }

    @Override
    public void showDatingBet(DatingBetBean datingBean) {

    }

    @Override
    public void onInviteResponded(AcceptInviteBean response) {
        // Only a passing response enters the password room; any other response does nothing.
        if (response != null && response.isPass()) {
            enterPasswordRoom();
        }
    }

    @Override
    public void showUserRoom(UserRoomResponse roomResponse) {
        // When isJumpToVoiceRoom is set, a valid room id enters the target's room and a missing
        // one shows a toast. Otherwise a valid room different from the current user's room is
        // announced as an INTO_ROOM message appended after 200ms; if both users are in the same
        // room, nothing is added.
        if (roomResponse != null) {
            boolean val = StringHelper.isValidString(roomResponse.getRoomId());
            if (isJumpToVoiceRoom) {
                if (val) {
                    String roomId = roomResponse.getRoomId();
                    EnterVoiceColumnBean enterVoiceColumnBean = new EnterVoiceColumnBean(targetUserId, chatName);
                    Router.enterRoom(new TicketParams.Builder()
                            .setLastUserId(targetUserId)
                            .setActEnterTag(9)
                            .setEnterVoiceColumnBean(enterVoiceColumnBean)
                            .setRoomId(roomId)
                            .build());
                } else {
                    ToastUtils.showShort("TA已离开房间");
                }
            } else {
                if (val) {
                    String roomId = ServiceCenter.getService(ILiveModule.class).getRoomId();
                    if (roomId.equals(roomResponse.getRoomId())) {
                        return;
                    }
                    ThreadHelper.runOnMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MessageInfo messageInfo = new MessageInfo();
                            messageInfo.setMsgType(4928);
                            messageInfo.setTimMessage(new V2TIMMessage());
                            messageInfo.setExtraType(INTO_ROOM);
                            messageInfo.setVcFindUserBean(roomResponse);
                            messageInfo.setSummary("");
                            chatPanel.appendMessage(messageInfo);
                        }
                    }, 200);
                }
            }
        }
    }

    private void sendRoomEntryCheck() {
        // Sends the target and voiceRoomId from the arguments to presenter.acceptInvite.
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        map.put("roomId", voiceRoomId);
        presenter.acceptInvite(map);
    }

    private String cpJumpData;

    /**
     * Posts a sticky SessionRefreshEvent for this target and lets the panel run its exit handling.
     * It runs before leaving through the back button, an avatar tap or the top pop bar, and being
     * sticky lets a subscriber that registers later still receive the event.
     */
    public void refreshSessionAndPanel() {
        EventBusUtils.postSticky(new SessionRefreshEvent(targetUserId));
        if (chatPanel != null) {
            chatPanel.onExit();
        }
    }

    @Override
    public void onPaid() {

    }

    @Override
    public void onConfirmed() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", targetUserId);
        presenter.loadBbsHead(map);
    }

    private void queryRelation() {
        // Fetches the relation off the main thread and disposes at the fragment's ON_DESTROY,
        // whereas loadChatSwitch is tied to the view lifecycle. A failure shows a toast and leaves
        // the chat user unbound.
        ApiRepository.getInstance().getUserRelation(targetUserId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(vo -> onRelationLoaded(vo), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.info("SingleChatFragment", "queryUserSingleChatRelation failed");
                        ToastUtils.showShort("获取用户信息失败");
                    }
                });
    }

    /**
     * The order matters: blacklist state sets the bottom bar first, bindChatUser then sets chat
     * info and listeners, then the follow button is updated, and finally the intimacy status is
     * requested.
     */
    private void onRelationLoaded(UserRelationVO relation) throws Exception {
        inBlacklist = relation.inMyBlack;
        updateBlacklistState();
        bindChatUser(relation);
        updateFollowButton(relation.follow);
        requestRelationStatus();
    }

    private void requestRelationStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        presenter.loadIntimateStatus(map);
    }

    /**
     * Builds the gift request from the event's fields with the target as the receiver.
     */
    public void sendGift(ChatGiftInfoEvent giftInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftInfo.getGiftId());
        map.put("giftCount", giftInfo.getGiftCount());
        map.put("accepterId", targetUserId);
        map.put("sendType", giftInfo.getSendType());
        map.put("channel", giftInfo.getChannel());
        map.put("giftProperty", giftInfo.getGiftProperty());
        presenter.sendGift(map);
    }

    /**
     * Binds chatPanel to the target and replaces the argument name and icon with the relation's
     * values. It then shows the title and wires the more button and all message click handlers.
     */
    private void bindChatUser(UserRelationVO relation) {
        chatPanel.bottomInputGroup.setmChatId(targetUserId);
        chatPanel.setChatInfo(relation, false, selfUserId, isDialogStyle);
        chatPanel.refreshChat();
        chatPanel.setBaseChatId(targetUserId);
        chatName = relation.userName;
        chatIcon = relation.userIcon;

        titleText.setVisibility(View.VISIBLE);
        titleText.setText(StringHelper.cutNicknameIf(chatName, !StringUtils.isEmpty(remarkName)));

        titleRightIcon.setVisibility(View.VISIBLE);
        titleRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengEventReporter.reportEventLegacy(context, "click_chat_more");
                boolean isFromChatType = false;
                FragmentActivity activity = getHostActivity();
                // isFromChat is read only when the host is SingleChatActivity; other hosts pass
                // false.
                if (activity instanceof SingleChatActivity) {
                    isFromChatType = ((SingleChatActivity) getHostActivity()).isFromChat;
                }
                // Full-screen style opens ChatSettingActivity; dialog style opens
                // ChatSettingDialogActivity with a slide-in-from-bottom transition.
                if (!isDialogStyle) {
                    startActivity(ChatSettingActivity.newIntent(activity, targetUserId, isFromChatType, remarkName));
                } else {
                    startActivity(ChatSettingDialogActivity.newIntent(activity, targetUserId, isFromChatType, remarkName));
                    requireActivity().overridePendingTransition(R.anim.gj_res_anim_slide_in_bottom, 0);
                }
            }
        });
        chatPanel.setChatListEvent(new ChatListEvent() {
            @Override
            public void onShareCardClick(View view, MessageInfo messageInfo, CommonIMShareBean shareBean) {
                // Routes by share type: 1 to a circle, 2 to a post, 4 to a voice room, 5 to a web
                // link when one is present, 9 to family detail and 59 to skill detail; every other
                // type does nothing.
                switch (shareBean.getType()) {
                    case 1: {
                        Map<String, Object> param = new HashMap<>();
                        param.put("circleId", shareBean.getObjectId());
                        Router.navigate("/module_newcommunity/CommunityCircleActivity", param);
                    }
                    break;
                    case 2: {
                        Map<String, Object> param = new HashMap<>();
                        param.put("postId", shareBean.getObjectId());
                        Router.navigate("/module_newcommunity/CommunityDynamicActivity", param);
                    }
                    break;
                    case 4: {
                        Map<String, Object> param = new HashMap<>();
                        param.put("voiceRoomId", shareBean.getObjectId());
                        Router.navigate("/voice/VoiceRoomActivity", param);
                    }
                    break;
                    case 5:
                        if (!StringUtils.isEmpty(shareBean.getLink())) {
                            Map<String, Object> param = new HashMap<>();
                            param.put("callborad_webUrl", shareBean.getLink());
                            param.put("callborad_native", false);
                            Router.navigate("/common/CallboradWebViewActivity", param);
                        }
                        break;
                    case 9: {
                        Map<String, Object> param = new HashMap<>();
                        param.put("id", shareBean.getObjectId());
                        Router.navigate("/family/FamilyDetailActivity", param);
                    }
                    break;
                    case 59: {
                        try {
                            // typeParam must be JSON with numeric skillUserId and skillId fields;
                            // any parse failure is logged and nothing opens.
                            JSONObject json = new JSONObject(shareBean.typeParam);
                            StartActivityManager.startSkillDetails(json.getLong("skillUserId"),json.getLong("skillId"));
                        }catch (Exception e){
                            Logger.errorFormat("SingleChatFragment", "parse shareBean.typeParam=%s failed", shareBean.typeParam);
                        }
                    }
                    break;
                    default:
                }
            }

            @Override
            public void onIntimateAcceptClick(View view, int position, MessageInfo messageInfo, String tag) {
                Map<String, Object> map = new HashMap<>();
                map.put("invitationId", tag);
                presenter.confirmAction(map);
            }

            @Override
            public void onApplyClick(View view, int position, MessageInfo messageInfo) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", targetUserId);
                presenter.submitForm(map);
            }

            @Override
            public void onGameInviteClick(View view, int position, MessageInfo messageInfo, String tag) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", targetUserId);
                map.put("gameId", tag);
                presenter.submitForm(map);
            }

            @Override
            public void onRefuseClick(View view, int position, MessageInfo messageInfo) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", targetUserId);
                map.put("accept", false);
                presenter.confirmAction(map);
            }

            @Override
            public void onEnterRoomClick(View view, int position, MessageInfo messageInfo) {
                // The room lookup is sent and the flag is set, so that showUserRoom enters the
                // returned room instead of posting a notice.
                requestChatStatus(2);
                isJumpToVoiceRoom = true;
            }

            @Override
            public void onAvatarClick(View view, int position, MessageInfo messageInfo, int who) {
                refreshSessionAndPanel();
                // who is forwarded as the page mode; a value of 2 also reports a dynamic-avatar
                // click.
                StartActivityManager.personnalInfoActivity(context, messageInfo.getFromUser(), who, "聊一聊页面");
                //动态头像
                if (who == 2) {
                    UmengEventReporter.reportEventLegacy(context, "click_dynamic_im");
                }
            }

            @Override
            public void onLinkClick(View view, int position, MessageInfo messageInfo, CustomMsgDataBean customMsgDataBean) {
                startActivity(PubWebActivity.creatIntent(context, customMsgDataBean.getJump(), false, ""));
            }

            @Override
            public void onGiftClick(View view, int position, MessageInfo messageInfo, CustomMsgDataBean customMsgDataBean) {
                chatPanel.bottomInputGroup.toggleGiftPanel();
            }


            @Override
            public void onJumpCardClick(View view, ChatJumpCardBean jumpCard) {
                //跳转卡片
                if (jumpCard.getType().equals(TYPE_THREE)) {
                    //邀请
                    String selfUserId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
                    //自己发出的邀请不处理
                    if (jumpCard.getSenderId().equals(selfUserId)) return;
                    // Stored before the dialog opens so that accepting or refusing, and any later
                    // password-room entry, all use this card's room.
                    inviteRoomId = jumpCard.getRoomId();
                    invitePassword = jumpCard.getPassword();
                    showAcceptInviteDialog(jumpCard.getUserAndDate());
                } else if (jumpCard.getType().equals(TYPE_ONE) || jumpCard.getType().equals(TYPE_TWO)) {
                    EnterVoiceColumnBean enterVoiceColumnBean = new EnterVoiceColumnBean(targetUserId, chatName);
                    Router.enterRoom(new TicketParams.Builder()
                            .setLastUserId(targetUserId)
                            .setFromId(jumpCard.getSenderId())
                            .setFromType(jumpCard.getType())
                            .setUserAndDate(jumpCard.getUserAndDate())
                            .setActEnterTag(9)
                            .setEnterVoiceColumnBean(enterVoiceColumnBean)
                            .setRoomId(jumpCard.getRoomId())
                            .build());
                } else if (jumpCard.getType().equals(TYPE_SEVEN) || jumpCard.getType().equals(TYPE_SIX)) {
                    if (!StringUtils.isEmpty(jumpCard.getJumpUrl())) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("callborad_webUrl", jumpCard.getJumpUrl());
                        param.put("callborad_native", false);
                        Router.navigate("/common/CallboradWebViewActivity", param);
                    }
                } else if (jumpCard.getType().equals(TYPE_FOUR)) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("circleId", jumpCard.getCircleId());
                    Router.navigate("/module_newcommunity/CommunityCircleActivity", param);
                } else if (jumpCard.getType().equals(TYPE_FIVE)) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("circleId", jumpCard.getCircleId());
                    param.put("postId", jumpCard.getPostId());
                    Router.navigate("/module_newcommunity/CommunityDynamicActivity", param);
                }
            }

            @Override
            public void onAcceptClick(View view, int position, MessageInfo messageInfo) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", targetUserId);
                map.put("accept", true);
                presenter.confirmAction(map);
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The position is shifted down by one before it reaches the popup menu, so 3
                // becomes 2.
                chatPanel.showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onCustomMessageClick(View view, int position, MessageInfo messageInfo, CustomMsgDataBean pusDatar) {
                // Order messages record the commodity id. Naming-gift messages show an expired
                // toast when expTime is at or before System.currentTimeMillis, so an expTime equal
                // to now already counts as expired; parse errors are logged.
                switch (messageInfo.getMsgType()) {
                    case 4208:
                    case 4209:
                        pendingCommodityId = Long.valueOf(pusDatar.getOrder().getOrderCommodityId());
                        break;
                    case 4896:
                    case 4897:
                        try {
                            ChatNamingGiftBean giftBean = ChatNamingGiftBean.giftParm(pusDatar.getContent());
                            long nowTime = System.currentTimeMillis();
                            if (giftBean.getExpTime() <= nowTime) {
                                ToastUtils.showShort("已过期");
                            }
                        } catch (Exception exception) {
                            Logger.warn("CHAT_NAMING_CLICK", exception.toString());
                        }

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onIntimateRefuseClick(View view, int position, MessageInfo messageInfo, String tag) {
                final Dialog dialog = DialogUtils.showCommonDialog(context, getString(R.string.module_im_intimate_refuse_title),
                        getString(R.string.module_im_intimate_refuse_msg), getString(R.string.module_im_dialog_cancel),
                        getString(R.string.module_im_dialog_confirm));
                TextView confirmTv = dialog.findViewById(R.id.common_confirm_tv);
                TextView cancelTv = dialog.findViewById(R.id.common_cancel_tv);
                // Confirm dismisses the dialog and sends the invitation id to
                // presenter.checkStatus through refuseInvite; cancel only dismisses.
                confirmTv.setOnClickListener(view1 -> refuseInvite(dialog, tag, view1));
                cancelTv.setOnClickListener(view1 -> dialog.dismiss());
            }


            @Override
            public void onRemindClick(View view, int position, MessageInfo messageInfo) {

                Map<String, Object> map = new HashMap<>();
                map.put("userId", targetUserId);
                presenter.submitForm(map);
            }

            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {

            }
        });
        // The bottom-panel listener is installed only for the dialog style; see
        // initBottomStatusListener.
        if (isDialogStyle) {
            initBottomStatusListener();
        }

    }

    /**
     * The bottom bar shows only when the target is not blacklisted; the second argument is true
     * for full-screen and false for the dialog style.
     */
    private void updateBlacklistState() {
        if (!isDialogStyle) {
            chatPanel.bottomInputGroup.setBottomVisible(!inBlacklist, true);
        } else {
            chatPanel.bottomInputGroup.setBottomVisible(!inBlacklist, false);
        }
    }

    private void updateFollowButton(boolean follow) {
        if (follow) {
            followText.setVisibility(View.GONE);
        } else {
            followText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for the target's room. showUserRoom uses the result either as a notice or, after
     * onEnterRoomClick, as a room entry.
     */
    private void requestChatStatus(int optType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", targetUserId);
        presenter.loadUserRoom(map);
    }

    /**
     * Requests intimacy info for the target; the result arrives in showIntimateInfo.
     */
    private void requestFollowInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        presenter.loadIntimateInfo(map);
    }

    /**
     * Requests the target's match data; showFireMatch uses it to show the online marker.
     */
    private void requestUserProfile() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", targetUserId);
        presenter.loadFireMatch(map);
    }

    private void refuseInvite(Dialog dialog, String invitationId, View view) {
        dialog.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("invitationId", invitationId);
        presenter.checkStatus(map);
    }

    /**
     * Adds the target to the persisted blacklist only if it is absent, so a repeated add leaves
     * the list unchanged. It then posts a sticky refresh and closes the host.
     */
    @Override
    public void onBlackListAdded() {
        ToastUtils.showShort("黑名单添加成功");
        if (!CollectionUtils2.contains(blackIds, targetUserId)) {
            blackIds.add(targetUserId);
            PreferenceUtils.putList("blackIds", blackIds);
        }
        EventBusUtils.postSticky(new PubEventBusBean("refreshBlackIds"));
        getHostActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserFollowResultEvent event) {
        // Events for other users are ignored; a follow value of true hides the button.
        if (TextUtils.equals(event.getUserId(), targetUserId)) {
            updateFollowButton(event.getFollow());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserBlacklistEvent event) {
        // Keeps the bottom bar in step when the target is added to or removed from the blacklist
        // on another screen.
        if (TextUtils.equals(event.getUserId(), targetUserId)) {
            inBlacklist = event.getAdded();
            updateBlacklistState();
        }
    }
}
