/*
 * Shows the user's chat conversations as a pull-to-refresh, paged list, with a horizontal strip of
 * top users above it, in a normal or dialog style chosen by the fragment arguments. onCreateView
 * binds views, registers with EventBus, builds adapters in initView and then starts loading in
 * initData. The presenter fetches user remarks, the top strip and the chat-top index, while
 * ConversationListController fills the session adapter after an IM login call. Results come back
 * through the SessionContract.View callbacks and EventBus subscribers. A multi-select edit mode
 * drives a select-all, delete and cancel bar found in the host activity, and visible one-to-one
 * rows get online and mic status fetched in batches of at most 20 ids.
 */
package com.telroren.pimenton.im.session;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.im.conversation.ConversationInfo;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.activity.InteractMessageActivity;
import com.telroren.pimenton.im.activity.SystemMsgActivity;
import com.telroren.pimenton.im.chat.SingleChatActivity;
import com.telroren.pimenton.im.chat.SingleChatDialogActivity;
import com.telroren.pimenton.oldbean.UserIdListReq;
import com.telroren.pimenton.oldbean.UserMicStatus;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.wtp.utils.ListUtils;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.oldlib.base.BaseMvpFragment;
import com.telroren.pimenton.oldlib.bean.ChatTopIndexEventBean;
import com.telroren.pimenton.oldlib.bean.ConversationUserBean;
import com.telroren.pimenton.oldlib.bean.FindUserRemarkBean;
import com.telroren.pimenton.oldlib.bean.FriendInRoomBean;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.oldlib.eventbusbean.SessionRefreshEvent;
import com.telroren.pimenton.oldlib.imcommon.bean.SetSessionTopbean;
import com.telroren.pimenton.oldlib.widget.EmptyView;
import com.telroren.pimenton.protocol.eventbus.RefreshSessionEvent;
import com.telroren.pimenton.protocol.eventbus.RefreshUnReadDotEvent;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.report.EventReportBuilder;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.thread.ThreadHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path so it can be created by path; created that way it has no
 * arguments, and initView then keeps isDialogStyle false and voiceRoomId null.
 */
@Route(path = "/message/CustomSessionFragment")
public class CustomSessionFragment extends BaseMvpFragment<SessionPresenter> implements SessionContract.View {
    public static final int MODE_NORMAL = 0;
    public static final int MODE_DIALOG = 1;
    public static final String TAG = CustomSessionFragment.class.getSimpleName();

    private ConversationListLayout1 conversationList;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView topListView;
    private ConversationUserAdapter topListAdapter;
    private IMCustomSessionAdapter sessionAdapter;
    private LinearLayoutManager layoutManager;
    private LinearLayout editBarLayout;
    private LinearLayout deleteLayout;
    private ImageView selectAllImage;
    private TextView selectAllText;
    private LinearLayout cancelLayout;
    private View rootView;
    /**
     * Page of user remarks to request next; starts at 1 and is raised by showFindUserRemarks each
     * time a full page of 100 arrives.
     */
    private int pageNumber = 1;
    /**
     * True between enterEditMode and exitEditMode; while set, a tap in normal style toggles a
     * row's selection instead of opening a chat.
     */
    public boolean editMode = false;
    /**
     * Whether every row is selected; recomputed on each row toggle, flipped by the select-all
     * icon, and shown by updateSelectAllState.
     */
    private boolean selectAll = false;
    private List<ConversationUserBean.TopListBean> topList;
    private EmptyView emptyView;
    private AppBarLayout appBarLayout;
    private FrameLayout headerContainer;
    /**
     * Owns loading, paging, deleting and pinning of conversations and feeds them into
     * sessionAdapter; bound in initView and released in onDestroyView.
     */
    private final ConversationListController sessionSyncManager = new ConversationListController();
    /**
     * Ids whose status has already come back; later queries skip them until refreshSessions clears
     * the set.
     */
    private Set<Long> onlineUserIds = new java.util.HashSet<>();
    /**
     * Ids in the status request now in flight; while this is non-empty loadOnlineStatus returns at
     * once, so only one status request runs at a time.
     */
    private Set<Long> pendingQueryUserIds = new java.util.HashSet<>();
    private String voiceRoomId;
    private boolean isDialogStyle;
    /**
     * Single listener told when edit mode starts and ends.
     */
    private EditModeListener editModeListener;

    private void bindView(View view) {
        emptyView = view.findViewById(R.id.emptyview_tologin);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // the edit bar lives in the host's layout, not in this fragment's view
        editBarLayout = getHostActivity().findViewById(R.id.ll_selectall);
        // If the host has no such bar, the select-all, delete and cancel views stay null and
        // exitEditMode returns early.
        if (editBarLayout != null) {
            selectAllImage = editBarLayout.findViewById(R.id.img_selectAll);
            selectAllText = editBarLayout.findViewById(R.id.tv_selectAll);
            deleteLayout = editBarLayout.findViewById(R.id.ll_delete);
            cancelLayout = editBarLayout.findViewById(R.id.ll_cancel);
            // Cancel, delete and select-all all end up in onClick, which tells them apart by view
            // id.
            cancelLayout.setOnClickListener(this::onClick);
            deleteLayout.setOnClickListener(this::onClick);
            selectAllImage.setOnClickListener(this::onViewClick);
        }
        conversationList = view.findViewById(R.id.conversation_list);
        appBarLayout = view.findViewById(R.id.appBarLayout);
        headerContainer = view.findViewById(R.id.headerContainer);
        topListView = view.findViewById(R.id.top_list);

    }

    /**
     * Stores the style flag and voice room id as arguments; initView reads them back under the
     * same keys, so the keys must match.
     */
    public static CustomSessionFragment newInstance(boolean isDialogStyle, String voiceRoomId) {
        CustomSessionFragment fragment = new CustomSessionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDialogStyle", isDialogStyle);
        bundle.putString("voice_room_id", voiceRoomId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * A stored isyouke value other than "0" shows the list and hides the empty view here. With "0"
     * the list has no adapter, so refreshTopIndex and refreshSessions do nothing, while remarks
     * and the top strip are still requested.
     */
    public void initData() {
        if (!PreferenceUtils.getString("isyouke").equals("0")) {
            if (null == conversationList) {
                return;
            }
            conversationList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        requestUserRemarks();
        requestTopSessions();
        refreshTopIndex();
        refreshSessions();
    }

    /**
     * Only posts a sticky ChatTopIndexEventBean; getChattopindexEvent receives it and asks the
     * presenter, whose answer reaches showChatTopIndex.
     */
    public void refreshTopIndex() {
        if (conversationList != null) {
            postChatTopIndexEvent();
        }
    }

    /**
     * Starts remark paging with the current pageNumber; showFindUserRemarks requests the following
     * pages. Returns quietly if the presenter does not exist yet, and logs any exception instead
     * of throwing it.
     */
    private void requestUserRemarks() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNumber", pageNumber);
            if (null == presenter) {
                return;
            }
            presenter.loadFindUserRemarks(map);
        } catch (Exception e) {
            Logger.error("findAllUserRemark", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Asks for the users of the horizontal strip with no parameters; the result arrives in
     * showConversationUser.
     */
    private void requestTopSessions() {
        if (null == presenter) {
            return;
        }
        presenter.loadConversationUser(new HashMap<>());
    }

    /**
     * Must run after bindView, since it configures the views found there. The session adapter and
     * its listeners are built only when isyouke is not "0"; otherwise the list is hidden, the
     * empty view shown, and sessionAdapter stays null.
     */
    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isDialogStyle = bundle.getBoolean("isDialogStyle", false);
            voiceRoomId = bundle.getString("voice_room_id");
        }

        topListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        topListAdapter = new ConversationUserAdapter();
        topListView.setAdapter(topListAdapter);

        // Pull-down reloads the list from the start through refreshSessions; pull-up appends the
        // next page through loadMoreSessions.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshSessions();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreSessions();
            }
        });

        if (PreferenceUtils.getString("isyouke").equals("0")) {
            conversationList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            conversationList.setNestedScrollingEnabled(false);
            conversationList.setItemViewCacheSize(0);
            conversationList.setHasFixedSize(true);
            conversationList.setFocusableInTouchMode(false);
            layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            conversationList.setLayoutManager(layoutManager);
            sessionAdapter = new IMCustomSessionAdapter(isDialogStyle);
            // Each adapter data change re-checks the empty view and tries another batch of status
            // queries for the visible rows.
            sessionAdapter.setOnDataChangeListener(new IMCustomSessionAdapter.OnDataChangeListener() {
                @Override
                public void onChange() {
                    updateEmptyView();
                    loadOnlineStatus();
                }
            });
            // The controller gets the adapter here and fills it later, when refreshSessions or
            // loadMoreSessions load conversations.
            sessionSyncManager.init(requireContext(), sessionAdapter);
            conversationList.setAdapter(sessionAdapter);

            // Scrolling brings new rows into view, so status is queried again; the in-flight guard
            // and onlineUserIds keep repeated scroll events from re-sending the same ids.
            conversationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    loadOnlineStatus();
                }
            });

            sessionAdapter.setOnConversationClickListener(this::onItemClick);
            // Swipe-delete asks for confirmation first; only the confirm button deletes the row,
            // reports the event and posts a sticky unread-dot refresh.
            sessionAdapter.setOnItemDeleteListener(new ConversationListLayout1.OnItemDeleteListener() {
                @Override
                public void onItemDelete(View view, int pos, ConversationInfo conversationInfo) {
                    Dialog dialog = DialogUtils.showTipDialog(activity);
                    TextView tv_title = dialog.findViewById(R.id.tv_title);
                    TextView tv_content = dialog.findViewById(R.id.tv_content);
                    tv_title.setText("提示");
                    tv_content.setText("确认删除消息？\n删除信息后无法找回");
                    dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UmengEventReporter.reportEventLegacy(activity, "slip_chat_delete");
                            deleteConversationAt(pos, conversationInfo);
                            EventBusUtils.postSticky(new RefreshUnReadDotEvent());
                            dialog.dismiss();
                        }
                    });
                }
            });
            sessionAdapter.setOnItemTopListener(new ConversationListLayout1.OnItemTopListener() {
                @Override
                public void onItemTop(View view, int pos, ConversationInfo conversationInfo) {
                    // The current pin state is read from the adapter row at pos: a pinned row
                    // sends type 0 and an unpinned one type 1 through setSessionTop, and in both
                    // cases onSessionPinChanged passes the conversation id to the controller's
                    // setConversationTop.
                    boolean isTop = sessionAdapter.getConversation(pos).isTop();
                    String chatPeer = sessionAdapter.getConversation(pos).getId();
                    if (isTop) {
                        UmengEventReporter.reportEventLegacy(activity, "slip_chat_stick_close");
                        setSessionTop(0, chatPeer);
                    } else {
                        UmengEventReporter.reportEventLegacy(activity, "slip_chat_stick_open");
                        setSessionTop(1, chatPeer);
                    }
                    onSessionPinChanged(pos, conversationInfo);
                }
            });
        }
    }

    /**
     * Sends the pin change as targetUserId plus type, 1 to pin and 0 to unpin as chosen by the
     * swipe listener, through presenter.updateRemark; the reply comes back in onRemarkUpdated.
     */
    private void setSessionTop(int realIsStick, String chatPeer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetUserId", chatPeer);
        map.put("type", realIsStick);
        presenter.updateRemark(map);
    }

    /**
     * Deletes by conversation id through the controller, then re-checks the empty view on a
     * Handler 200 ms later rather than at once.
     */
    public void deleteConversationAt(int positon, ConversationInfo conversationInfo) {
        sessionSyncManager.deleteConversation(conversationInfo.getConversationId());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateEmptyView();
            }
        }, 200);

    }

    /**
     * Same delete keyed by id alone, with the 200 ms empty-view check posted through ThreadHelper;
     * the bulk delete calls this once per selected row.
     */
    public void deleteConversation(String conversationId) {
        sessionSyncManager.deleteConversation(conversationId);
        ThreadHelper.postDelayed(this::updateEmptyView, 200);
    }

    /**
     * Ids are gathered in a first pass and deleted in a second, so no delete runs while the
     * adapter's list is being walked. Leaving edit mode afterwards clears every row's selection
     * flags before the unread dot is refreshed.
     */
    private void onDeleteConfirmed(Dialog dialog, View view) {
        List<String> list = new ArrayList<>();
        for (ConversationInfo info : sessionAdapter.getConversations()) {
            if (info.isSelect()) {
                list.add(info.getConversationId());
            }

        }
        for (String peer : list) {
            deleteConversation(peer);
        }
        exitEditMode();
        //刷新未读消息数
        EventBusUtils.postSticky(new RefreshUnReadDotEvent());
        dialog.dismiss();
    }

    /**
     * Normal style: in edit mode a tap only toggles that row. Otherwise fixed ids pick a
     * destination: "10000" opens SystemMsgActivity, "-3" and "-2" open InteractMessageActivity
     * with that id, "-4" does nothing, "-5" routes to the family message page, and any other
     * non-group id opens a one-to-one chat, while group rows do nothing. Dialog style has no edit
     * mode, uses the dialog versions of these screens and slides most of them in from the bottom.
     */
    private void onItemClick(View view, int pos, ConversationInfo conversationInfo) {
        if (!isDialogStyle) {
            if (editMode) {
                EventReportBuilder.newInstance().sendEvent("msgDel/chooseItem");
                ConversationInfo info = sessionAdapter.getConversations().get(pos);
                if (info.isSelect()) {
                    info.setSelect(false);
                } else {
                    info.setSelect(true);
                }
                // selectAll ends true only when no row is unselected, and the loop stops at the
                // first unselected row; for rows selected, selected, unselected it ends false.
                for (int i = 0; i < sessionAdapter.getConversations().size(); i++) {
                    if (!sessionAdapter.getConversations().get(i).isSelect()) {
                        selectAll = false;
                        break;
                    } else {
                        selectAll = true;
                    }
                }
                updateSelectAllState();
                updateDeleteButton();
                // Only the tapped row is redrawn; the bar's icon and delete button were updated
                // just above.
                sessionAdapter.notifyItemChanged(pos);
                return;
            }
            if (conversationInfo.getId().equals("10000")) {
                UmengEventReporter.reportSimpleEvent("click_msg_page_official_messages");
                SystemMsgActivity.start(getContext(), isDialogStyle);
            } else if (conversationInfo.getId().equals("-3")) {
                UmengEventReporter.reportSimpleEvent("click_msg_page_seenme_title");
                InteractMessageActivity.startActivity(getContext(), voiceRoomId, isDialogStyle, "-3");
            } else if (conversationInfo.getId().equals("-2")) {
                UmengEventReporter.reportSimpleEvent("click_msg_page_likesme_title");
                InteractMessageActivity.startActivity(getContext(), voiceRoomId, isDialogStyle, "-2");
            } else if (conversationInfo.getId().equals("-4")) {
                // do nothing
            } else if (conversationInfo.getId().equals("-5")) {
                Router.navigate("/message/FamilyMsgActivity");
            } else {
                UmengEventReporter.reportSimpleEvent("c_buge_impage_xx_lty");
                if (!conversationInfo.isGroup()) {
                    SingleChatActivity.start(getContext(), conversationInfo.isTop(),
                            conversationInfo.getId(), conversationInfo.getNickName(),
                            false, false, "消息列表页面", conversationInfo.getAccType(), conversationInfo.getNewLabel());
                    // After the chat opens, one of two events is reported depending on whether the
                    // row's cpId text contains the current user's id as a substring.
                    String currentId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
                    if (StringHelper.isValidString(conversationInfo.getCpId()) && conversationInfo.getCpId().contains(currentId)) {
                        UmengEventReporter.reportSimpleEvent("c_app_buge_roompage_cpxx_xq");
                    } else {
                        UmengEventReporter.reportSimpleEvent("c_app_buge_roompage_ptxx_xq");
                    }
                }
            }
        } else {
            // Dialog branch: same id dispatch, but started from the activity; "-5" passes
            // enterType 1 to the dialog family page.
            if (conversationInfo.getId().equals("10000")) {
                UmengEventReporter.reportSimpleEvent("click_msg_page_official_messages");
                SystemMsgActivity.start(requireActivity(), isDialogStyle);
            } else if (conversationInfo.getId().equals("-3")) {
                UmengEventReporter.reportSimpleEvent("click_msg_page_seenme_title");
                InteractMessageActivity.startActivity(requireActivity(), voiceRoomId, isDialogStyle, "-3");
                requireActivity().overridePendingTransition(R.anim.gj_res_anim_slide_in_bottom, 0);
            } else if (conversationInfo.getId().equals("-2")) {
                UmengEventReporter.reportSimpleEvent("click_msg_page_likesme_title");
                InteractMessageActivity.startActivity(requireActivity(), voiceRoomId, isDialogStyle, "-2");
                requireActivity().overridePendingTransition(R.anim.gj_res_anim_slide_in_bottom, 0);
            } else if (conversationInfo.getId().equals("-4")) {
                // do nothing
            } else if (conversationInfo.getId().equals("-5")) {
                Map<String, String> queryParams = new HashMap<>();
                queryParams.put("enterType", "1");
                Router.navigate("/message/FamilyMsgDialogActivity", queryParams);
            } else {
                //私聊
                if (!conversationInfo.isGroup()) {
                    UmengEventReporter.reportSimpleEvent("click_msg_page_contact_icon");
                    SingleChatDialogActivity.start(requireActivity(), voiceRoomId, conversationInfo.isTop(), conversationInfo.getId(), conversationInfo.getNickName(),
                            false, true, "消息列表页面");
                    requireActivity().overridePendingTransition(R.anim.gj_res_anim_slide_in_bottom, 0);
                }
            }
        }
    }

    /**
     * Sets every row's select flag, then refreshes the delete button and redraws the whole list.
     * It does not touch selectAll or the icon; onClick and loadMoreSessions handle those.
     */
    private void setAllItemsSelected(boolean selected) {
        if (selected) {
            for (int i = 0; i < sessionAdapter.getConversations().size(); i++) {
                sessionAdapter.getConversations().get(i).setSelect(true);
            }
        } else {
            for (int i = 0; i < sessionAdapter.getConversations().size(); i++) {
                sessionAdapter.getConversations().get(i).setSelect(false);
            }
        }
        updateDeleteButton();
        sessionAdapter.notifyDataSetChanged();
    }

    /**
     * Delete first checks that at least one row is selected and shows a toast if none is;
     * otherwise it opens a confirm dialog whose confirm button calls onDeleteConfirmed. Select-all
     * flips selectAll, updates the icon and label, and applies the new state to every row. Cancel
     * leaves edit mode.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.ll_delete) {
            EventReportBuilder.newInstance().sendEvent("msgDel/delete");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < sessionAdapter.getConversations().size(); i++) {
                if (sessionAdapter.getConversations().get(i).isSelect()) {
                    list.add(sessionAdapter.getConversations().get(i).getId());
                }
            }
            if (com.telroren.pimenton.utils.CollectionUtils.isEmptyCollection(list)) {
                ToastUtils.showShort("请选择你要删除的订单");
            } else {
                Dialog dialog = DialogUtils.showTipDialog(activity);
                TextView tv_title = dialog.findViewById(R.id.tv_title);
                TextView tv_content = dialog.findViewById(R.id.tv_content);
                tv_title.setText("提示");
                tv_content.setText("确定要清除所有的消息吗？");
                dialog.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> onDeleteConfirmed(dialog, v1));
            }
        } else if (v.getId() == R.id.img_selectAll) {
            if (selectAll) {
                selectAll = false;
                selectAllImage.setImageResource(R.mipmap.gj_res_icon_session_uncheck);
                selectAllText.setTextColor(getResources().getColor(R.color.textColorPrimary));
                setAllItemsSelected(false);
            } else {
                selectAll = true;
                selectAllImage.setImageResource(R.mipmap.gj_res_icon_session_check);
                selectAllText.setTextColor(getResources().getColor(R.color.textColorDisabled));
                setAllItemsSelected(true);
                EventReportBuilder.newInstance().sendEvent("msgDel/chooseAll");
            }
        } else if (v.getId() == R.id.ll_cancel) {
            EventReportBuilder.newInstance().sendEvent("msgDel/cancel");
            exitEditMode();
        }
    }

    /**
     * Lets the select-all icon share onClick's dispatch by view id.
     */
    private void onViewClick(View view) {
        onClick(view);
    }

    /**
     * Mirrors selectAll on the icon and the label colour, using the application context rather
     * than the fragment's.
     */
    private void updateSelectAllState() {
        if (selectAll) {
            selectAllImage.setImageResource(R.mipmap.gj_res_icon_session_check);
            selectAllText.setTextColor(AppContextHolder.instance.getContext().getResources().getColor(R.color.textColorDisabled));
        } else {
            selectAllImage.setImageResource(R.mipmap.gj_res_icon_session_uncheck);
            selectAllText.setTextColor(AppContextHolder.instance.getContext().getResources().getColor(R.color.textColorPrimary));
        }
    }

    /**
     * The delete button is clickable with the primary background only while some row is selected;
     * otherwise it is greyed and not clickable.
     */
    public void updateDeleteButton() {
        if (hasSelectedItems()) {
            deleteLayout.setBackground(AppContextHolder.instance.getContext().getResources().getDrawable(R.drawable.gj_res_ll_conner15_primary));
            deleteLayout.setClickable(true);
        } else {
            deleteLayout.setBackground(AppContextHolder.instance.getContext().getResources().getDrawable(R.drawable.gj_res_ll_conner15_e6));
            deleteLayout.setClickable(false);
        }
    }

    /**
     * Stops at the first selected row; an empty list gives false.
     */
    public boolean hasSelectedItems() {
        for (ConversationInfo info : sessionAdapter.getConversations()) {
            if (info.isSelect()) {
                return true;
            }
        }
        return false;
    }

    @Subscribe
    public void refreshHeadRoomData(RefreshSessionEvent refreshSessionEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSetTop(SetSessionTopbean imEvent) {
    }

    /**
     * Receives the event posted by postChatTopIndexEvent and re-requests the top index on the main
     * thread; the answer arrives in showChatTopIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChattopindexEvent(ChatTopIndexEventBean resEvent) {
        presenter.loadChatTopIndex();
    }

    /**
     * A non-null template is stored in the shared MessageTemplateManager; null is ignored.
     */
    @Override
    public void showMessageTemplate(MessageTemplateC2CResponse res) {
        if (res != null) {
            MessageTemplateManager.getInstance().setTemplate(res);
        }
    }

    /**
     * Keeps the top list; an empty list hides the strip, while a non-empty one fills the adapter
     * and shows the strip only in normal style. A null response changes nothing.
     */
    @Override
    public void showConversationUser(ConversationUserBean res) {
        if (res != null) {
            topList = res.getTopList();
            if (ListUtils.isEmpty(topList)) {
                topListView.setVisibility(View.GONE);
            } else {
                topListView.setVisibility(isDialogStyle ? View.GONE : View.VISIBLE);
                topListAdapter.setNewData(topList);
            }
        }
    }

    /**
     * Last step of the chat-top-index chain started by refreshTopIndex, the sticky event or
     * onResume: the response list goes to the controller's updateTopList.
     */
    @Override
    public void showChatTopIndex(ChatTopIndexResopnse res) {
        sessionSyncManager.updateTopList(res.getList());
    }


    @Override
    public void showFindUserRemarks(List<FindUserRemarkBean> contacts) {
        // Each non-empty page is merged into RemarkCache, and a page of exactly 100 asks for the
        // next page right away, so pages follow one another until a shorter or empty page ends the
        // chain. Example: 250 remarks arrive as 100, 100 and 50, leaving pageNumber at 3.
        if (!ListUtils.isEmpty(contacts)) {
            // a full page means more remarks may follow
            if (contacts.size() == 100) {
                pageNumber += 1;
                Map<String, Object> map = new HashMap<>();
                map.put("pageNumber", pageNumber);
                presenter.loadFindUserRemarks(map);
            }
            RemarkCache.getInstance().addAllRemarks(contacts);
        }
    }

    @Override
    public void showFriendsInRoom(List<FriendInRoomBean> friendInRoomBeanList) {
    }

    @Override
    public void onFriendsInRoomError() {
    }

    @Override
    public SessionPresenter createPresenter() {
        // Builds the presenter bound to this view; every load call in this fragment goes through
        // it.
        return new SessionPresenter(this);
    }

    @Override
    public void onRemarkUpdated() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.gj_res_module_im_custom_session_frag, container, false);
        bindView(rootView);
        EventBusUtils.register(this);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The EventBus registration taken in onCreateView is dropped here, in onDestroy rather
        // than in onDestroyView.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the controller together with the view it feeds.
        sessionSyncManager.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the chat-top index every time the fragment resumes.
        presenter.loadChatTopIndex();
    }

    /**
     * Queries online and mic status for at most 20 visible one-to-one rows whose ids parse as
     * positive numbers and have not been fetched yet. Ids are marked pending before the request
     * goes out; on success the rows are updated and the method calls itself for the next batch,
     * stopping when it finds no new id.
     */
    @SuppressLint("AutoDispose")
    private void loadOnlineStatus() {
        if (!pendingQueryUserIds.isEmpty()) {
            return;
        }
        List<ConversationInfo> infos = sessionAdapter.getConversations();
        Set<Long> pendingIds = new java.util.HashSet<>();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // A value of -1 means no row is laid out yet, so there is nothing to pick.
        if (firstVisible == -1) {
            return;
        }
        // The scan covers at least 20 rows past the first visible one: with rows 5 to 12 visible
        // the span is max(20, 7) = 20, so rows 5 to 25 are scanned.
        int visibleItemCount = Math.max(20, layoutManager.findLastVisibleItemPosition() - firstVisible);
        for (int i = firstVisible; i < infos.size() && i <= firstVisible + visibleItemCount; i++) {
            ConversationInfo info = infos.get(i);
            if (info.isGroup()) {
                continue;
            }
            String id = info.getId();
            // The size check comes after the group skip, so groups never count toward the 20.
            if (pendingIds.size() >= 20) {
                break;
            }
            // Ids that do not parse as numbers are skipped silently, as are ids of zero or below
            // and ids already pending or already fetched.
            try {
                long userId = Long.parseLong(id);
                if (pendingQueryUserIds.contains(userId) || onlineUserIds.contains(userId) || userId <= 0) {
                    continue;
                }
                pendingIds.add(userId);
            } catch (Exception ignored) {
            }
        }
        if (pendingIds.isEmpty()) {
            return;
        }
        pendingQueryUserIds.addAll(pendingIds);
        UserIdListReq req = new UserIdListReq();
        req.userIds = new ArrayList<>(pendingIds);
        Logger.info(TAG, "batchQueryUserMicStatus size=%d", pendingIds.size());
        // The request runs on the io scheduler and its result is handled on the main thread;
        // bindUntilEvent drops it once the view is destroyed.
        ApiRepository.getInstance().batchQueryUserMicStatus(req).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(new io.reactivex.functions.Consumer<List<UserMicStatus>>() {
            @Override
            public void accept(List<UserMicStatus> statuses) throws Exception {
                // Returned ids leave the pending set and join onlineUserIds, so the recursive call
                // below moves on to other rows.
                pendingQueryUserIds.removeAll(pendingIds);
                for (UserMicStatus status : statuses) {
                    String uidStr = String.valueOf(status.userId);
                    onlineUserIds.add(status.userId);
                    sessionAdapter.updateUserStatus(uidStr, status.online, status.onMic);
                }
                loadOnlineStatus();
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.exception(TAG, "batchQueryUserOnlineStatus failed", throwable);
                // On failure the ids are only released from pending, so a later scroll or data
                // change can ask for them again.
                pendingQueryUserIds.removeAll(pendingIds);
            }
        });
    }

    /**
     * Zeroes the local unread count of every row with this id, asks the IM SDK to mark the
     * one-to-one conversation read, with its result only logged, and redraws the list without
     * waiting for the SDK.
     */
    public void markMessagesRead(String userId) {
        for (ConversationInfo info : sessionAdapter.getConversations()) {
            if (info.getId().equals(userId)) {
                info.setUnRead(0);
            }
        }

        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Logger.warn(TAG, "processHistoryMsgs setReadMessage failed, code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Logger.debug(TAG, "processHistoryMsgs setReadMessage success");
            }
        });
        sessionAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSession(SessionRefreshEvent event) {
        // A null event is ignored. The ids "10000", "-3" and "-5" go through markMessagesRead,
        // which also marks them read in the IM SDK; any other id only has its local unread count
        // zeroed. Each branch then posts a sticky unread-dot refresh.
        if (event != null) {
            if (event.getChatPeer().equals("10000")) {
                markMessagesRead("10000");
                //刷新未读消息数
                EventBusUtils.postSticky(new RefreshUnReadDotEvent());
            } else if (event.getChatPeer().equals("-3")) {
                markMessagesRead("-3");
                //刷新未读消息数
                EventBusUtils.postSticky(new RefreshUnReadDotEvent());
            } else if (event.getChatPeer().equals("-5")) {
                markMessagesRead("-5");
                //刷新未读消息数
                EventBusUtils.postSticky(new RefreshUnReadDotEvent());
            } else {
                for (ConversationInfo info : sessionAdapter.getConversations()) {
                    if (info.getId().equals(event.getChatPeer())) {
                        info.setUnRead(0);
                    }
                }
                sessionAdapter.notifyDataSetChanged();
                //刷新未读消息数
                EventBusUtils.postSticky(new RefreshUnReadDotEvent());
            }
        }
    }

    public void postChatTopIndexEvent() {
        // Posts only once the list has an adapter, so never in the isyouke "0" layout.
        if (conversationList.getAdapter() != null) {
            EventBusUtils.postSticky(new ChatTopIndexEventBean());
        }
    }

    public void exitEditMode() {
        // Returns at once when the host has no edit bar. refreshSessions calls this after every
        // reload, so pulling to refresh always leaves edit mode.
        if (editBarLayout == null) return;

        editBarLayout.setVisibility(View.GONE);
        // Both flags are cleared on every row so no hidden selection survives into the next edit
        // session.
        for (int i = 0; i < sessionAdapter.getConversations().size(); i++) {
            sessionAdapter.getConversations().get(i).setManage(false);
            sessionAdapter.getConversations().get(i).setSelect(false);
        }
        sessionAdapter.notifyDataSetChanged();
        editMode = false;
        selectAll = false;
        updateSelectAllState();

        // The listener hears about the exit only after the bar, rows and select-all state are
        // reset.
        if (editModeListener != null) {
            editModeListener.onEditModeExit();
        }
    }

    /**
     * Calls the IM login service with the user id and signature and, from its success callback,
     * asks the controller for the next page.
     */
    public void loadMoreSessions() {
        if (conversationList.getAdapter() != null) {
            String primaryKey = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
            String secondKey = ServiceCenter.getService(IUserModule.class).getUserSig();

            ServiceCenter.getService(IIMLoginService.class).login(primaryKey, secondKey, new Runnable() {
                @Override
                public void run() {
                    sessionSyncManager.loadMoreConversation(new Runnable() {
                        @Override
                        public void run() {
                            // When the page arrives with the edit bar open, the new rows are
                            // brought in line: with selectAll set they are all selected, otherwise
                            // enterEditMode marks them manageable. Then the empty view, the
                            // load-more spinner and the status query are updated.
                            if (editBarLayout != null && editBarLayout.getVisibility() == View.VISIBLE) {
                                if (selectAll) {
                                    setAllItemsSelected(true);
                                } else {
                                    enterEditMode();
                                }
                            }
                            updateEmptyView();
                            refreshLayout.finishLoadMore();
                            loadOnlineStatus();
                        }
                    });
                }
            }, new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) {
                }
            });
        }
    }

    /**
     * Same login-then-load sequence, but reloading from the start.
     */
    public void refreshSessions() {
        if (conversationList.getAdapter() != null) {
            String primaryKey = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
            String secondKey = ServiceCenter.getService(IUserModule.class).getUserSig();

            ServiceCenter.getService(IIMLoginService.class).login(primaryKey, secondKey, new Runnable() {
                @Override
                public void run() {
                    sessionSyncManager.loadConversation(new Runnable() {
                        @Override
                        public void run() {
                            exitEditMode();
                            updateEmptyView();
                            refreshLayout.finishRefresh();
                            // onlineUserIds is cleared before loadOnlineStatus, so every visible
                            // user's status is fetched again after a reload.
                            onlineUserIds.clear();
                            loadOnlineStatus();
                        }
                    });
                }
            }, new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) {
                }
            });
        }
    }

    public void enterEditMode() {
        // Marks every current row manageable; rows added later need this call again, which
        // loadMoreSessions makes. Selection flags are left as they are, and the delete button
        // reflects them.
        editBarLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < sessionAdapter.getConversations().size(); i++) {
            sessionAdapter.getConversations().get(i).setManage(true);
        }
        sessionAdapter.notifyDataSetChanged();
        editMode = true;

        updateDeleteButton();
        if (editModeListener != null) {
            editModeListener.onEditModeEnter();
        }
    }

    public void onSessionPinChanged(int pos, ConversationInfo info) {
        // Local half of a pin toggle; the server half is setSessionTop.
        sessionSyncManager.setConversationTop(info.getConversationId());
    }

    public void updateEmptyView() {
        // Shows the no-data empty view when the list view is missing or the adapter has no rows,
        // and hides it otherwise.
        if (conversationList == null || sessionAdapter.getConversations() == null || sessionAdapter.getConversations().size() <= 0) {
            emptyView.setIcon(R.mipmap.gj_res_icon_common_no_data);
            emptyView.setTips("暂无消息记录");
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void setEditModeListener(EditModeListener listener) {
        // Only one listener is held; a later call replaces it, and null turns notifications off.
        this.editModeListener = listener;
    }

    /**
     * Called from enterEditMode after the bar is shown and from exitEditMode after it is hidden
     * and the rows are reset.
     */
    public interface EditModeListener {
        void onEditModeEnter();

        void onEditModeExit();
    }
}
