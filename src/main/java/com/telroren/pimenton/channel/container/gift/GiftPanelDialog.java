/*
 * Builds the panel from two server calls made in initData, the tab list and the balance, and keeps
 * the selection state that every tab page reports into through the GiftPanelHost callbacks. A tap
 * in a page lands in onItemSelected, which records the gift and the visible tab's type and swaps
 * the DIY detail. The send key then runs sendGift, which gathers targets from getSendGiftTargets,
 * checks the cost against the last loaded balance and posts one request. The targets come from the
 * GiftTargetSelector that initView fills from the room's seats, unless the panel was opened for
 * one user.
 */
package com.telroren.pimenton.channel.container.gift;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.GiftUserContainer;
import com.telroren.pimenton.channel.container.gift.bean.GiftBalanceEvent;
import com.telroren.pimenton.channel.container.gift.bean.GiftSendRequest;
import com.telroren.pimenton.channel.container.gift.controller.GiftTargetSelector;
import com.telroren.pimenton.channel.container.gift.fragments.BGGiftTabFragment;
import com.telroren.pimenton.channel.container.gift.fragments.DiyGiftDetailFragment;
import com.telroren.pimenton.channel.container.gift.listener.GiftItemView;
import com.telroren.pimenton.channel.container.gift.listener.GiftPanelHost;
import com.telroren.pimenton.channel.container.gift.views.GiftCountListContainer;
import com.telroren.pimenton.channel.core.base.container.BasePanelDialogFragment;
import com.telroren.pimenton.channel.core.event.DismissGiftPanel;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.pimenton.utils.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The room's gift panel: the users to give to (GiftUserContainer over a GiftTargetSelector), the
 * gift tabs from the server (one BGGiftTabFragment each), the count, the coin balance and a send
 * key. It owns the single gift selection. A coin send whose cost (price x count x users) is above
 * the balance opens the recharge dialog and reaches no server; a package gift (tab type 3) is
 * given from the package instead, and its count drops by what was given. Closing the panel hands
 * its origin back by DismissGiftPanel. A DIY gift, once chosen, shows its detail under the tabs
 * (DiyGiftDetailFragment), where its design, words and count are chosen and it is sent in combos
 * to the same users.
 */
public class GiftPanelDialog extends BasePanelDialogFragment<GiftListViewModel, ViewDataBinding> implements GiftPanelHost, DiyGiftDetailFragment.Host {

    private static final String TAG = "GiftPanelDialog";
    private static final String DIY_TAG = "diyGiftDetail";

    /**
     * Tab type whose page showTabs shows first; when no tab has it, the first page shows.
     */
    private int giftType;
    /**
     * Posted back in DismissGiftPanel when the panel closes.
     */
    private String origin = "";
    /**
     * When not null, every send goes to this user only and isSendGiftAllMic is false, whatever is
     * chosen in the seat list.
     */
    private VoiceRoomMcInfoBean selectUser;
    private final GiftTargetSelector targetSelector = new GiftTargetSelector();
    private final List<BGGiftTabFragment> tabs = new ArrayList<>();
    /**
     * The one gift chosen across all tabs; null keeps the send key disabled through
     * notifyPanelChanged.
     */
    private VcGiftInfoBean.GiftListBean.ListBean selectedGift;
    /**
     * Type of the tab that was visible when the gift was chosen; sendGift falls back to it when
     * the gift itself carries type 0.
     */
    private int selectedType;
    /**
     * Count per receiver, 1 until the count list or the custom count dialog sets another.
     */
    private int giftCount = 1;
    /**
     * Coins as last read by loadBalance; it starts at 0, so until the first reply any coin gift
     * with a cost above 0 opens the recharge dialog.
     */
    private double balance;
    private LinearLayout tabList;
    private TextView balanceView;
    private TextView countView;
    private GiftCountListContainer countList;
    /**
     * One dialog kept for the panel's life so onDismiss can close it along with the panel.
     */
    private final GiftCountDialog countDialog = new GiftCountDialog();

    /**
     * Fields are set straight on the new instance; selectUser may be null for a panel over all
     * seats.
     */
    public static GiftPanelDialog newInstance(int giftType, VoiceRoomMcInfoBean selectUser, String origin) {
        GiftPanelDialog dialog = new GiftPanelDialog();
        dialog.giftType = giftType;
        dialog.selectUser = selectUser;
        dialog.origin = origin;
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gj_res_room_gift_panel;
    }

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected GiftListViewModel createViewModel(Context context) {
        return new ViewModelProvider(this).get(GiftListViewModel.class);
    }

    @Override
    protected void initView() {
        tabList = rootView.findViewById(R.id.ll_room_gift_tabs);
        balanceView = rootView.findViewById(R.id.tv_room_gift_balance);
        balanceView.setOnClickListener(v -> ServiceCenter.getService(IPayModule.class).showRechargeDialog(activity));
        // The send key reuses sendGift with the remembered tab type; with nothing chosen the tap
        // does nothing.
        rootView.findViewById(R.id.tv_room_gift_send).setOnClickListener(v -> {
            if (selectedGift != null) {
                sendGift(selectedGift, selectedType, null);
            }
        });
        countView = rootView.findViewById(R.id.tv_room_gift_count);
        countList = rootView.findViewById(R.id.room_gift_count_list);
        // The count key only toggles the preset list; picking from the list hides it again through
        // setGiftCount.
        countView.setOnClickListener(v -> countList.setVisibility(countList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        countList.setListener(new GiftCountListContainer.GiftCountListener() {
            @Override
            public void onGiftCountSelected(int count) {
                setGiftCount(count);
            }

            @Override
            public void onCustomCountRequested() {
                // A custom count is both shown in the list and taken as the count; cancelling
                // changes nothing.
                countDialog.show(activity, count -> {
                    countList.setCustomCount(count);
                    setGiftCount(count);
                }, () -> {
                });
            }
        });
        // The seat users, with the owner, to choose from; a panel opened for one user (a user
        // card's gift key) shows and gives to that user only.
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(activity);
        GiftUserContainer userContainer = new GiftUserContainer(rootView, getViewLifecycleOwner(), targetSelector);
        userContainer.init();
        // A room with no seat list gets an empty list, so the selector never receives null.
        targetSelector.resetTargetList(room, room.getMicList() != null ? room.getMicList() : new ArrayList<>());
        if (selectUser != null) {
            userContainer.setSelectedUser(selectUser);
        }
    }

    /**
     * Every count change goes through here so the field, the label and the list's visibility stay
     * in step; a count of 5 shows as x5.
     */
    private void setGiftCount(int count) {
        giftCount = count;
        countView.setText(String.format("x%d", count));
        countList.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        viewModel.loadGiftTabs(new ResultCallback<CommonGiftTabInfo>() {
            @Override
            public void onSuccess(CommonGiftTabInfo response) {
                // The reply can arrive after the activity is finishing, and is then dropped; a
                // failed call leaves the panel with no tabs.
                if (response != null && response.getTabs() != null && !isActivityFinishing()) {
                    showTabs(response.getTabs());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        // The balance loads alongside the tabs, not after them.
        loadBalance();
    }

    /**
     * One title and one tab page per tab; the page of the panel's gift type shows first, else the
     * first page.
     */
    private void showTabs(List<CommonGiftTabInfo.GiftTabInfo> infos) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // All pages join one transaction and every page but one is hidden before commitNow, so
        // only one page ever appears. For tab types 1, 3, 2 and giftType 3, shown ends as 1; with
        // two tabs of giftType the later one wins.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        int shown = 0;
        for (int i = 0; i < infos.size(); i++) {
            CommonGiftTabInfo.GiftTabInfo info = infos.get(i);
            BGGiftTabFragment tab = BGGiftTabFragment.newInstance(info);
            tab.setHost(this);
            tabs.add(tab);
            // The tag is giftTab plus the type, e.g. giftTab3.
            transaction.add(R.id.fl_room_gift_pages, tab, "giftTab" + info.getGiftType());
            if (info.getGiftType() == giftType) {
                shown = i;
            }
            // Titles are added in tab order, so title child i matches tabs index i, which markTab
            // and showTab rely on.
            TextView title = (TextView) inflater.inflate(R.layout.gj_res_chat_gift_item, tabList, false);
            title.setText(info.getTabName());
            // A copy of i, since the lambda can only capture an effectively final value.
            int index = i;
            title.setOnClickListener(v -> showTab(index));
            tabList.addView(title);
        }
        for (int i = 0; i < tabs.size(); i++) {
            if (i != shown) {
                transaction.hide(tabs.get(i));
            }
        }
        transaction.commitNow();
        // With no tabs nothing is marked, as tabList has no children.
        markTab(shown);
    }

    /**
     * Shows page index, hides all others and marks its title; tryQueryGiftInfo is called only
     * after the commit has made the page visible.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            if (i == index) {
                transaction.show(tabs.get(i));
            } else {
                transaction.hide(tabs.get(i));
            }
        }
        transaction.commitNow();
        markTab(index);
        tabs.get(index).tryQueryGiftInfo();
    }

    private void markTab(int index) {
        for (int i = 0; i < tabList.getChildCount(); i++) {
            tabList.getChildAt(i).setSelected(i == index);
        }
    }

    /**
     * Run again after every accepted coin send, so the panel shows the server's balance instead of
     * one worked out here; a double such as 120 shows as 120.0.
     */
    private void loadBalance() {
        ApiRepository.getInstance().getGuGuBalance()
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<GuGuBalanceResponse>() {
                    @Override
                    public void onNext(GuGuBalanceResponse response) {
                        balance = response.getBalance();
                        balanceView.setText(String.valueOf(balance));
                    }
                });
    }

    @Override
    public void clearSelection() {
        // Drops only the gift; selectedType and any DIY detail stay until the next selection.
        selectedGift = null;
        notifyPanelChanged();
    }

    @Override
    public void notifyPanelChanged() {
        // The key is looked up on each call and is enabled exactly when a gift is chosen.
        rootView.findViewById(R.id.tv_room_gift_send).setEnabled(selectedGift != null);
    }

    /**
     * Sends the chosen count of item to every chosen user; nothing is sent without a chosen user.
     */
    @Override
    public void sendGift(VcGiftInfoBean.GiftListBean.ListBean item, int position, GiftItemView view) {
        GiftSendRequest request = new GiftSendRequest();
        request.gift = item;
        request.count = giftCount;
        // A gift of type 0 chosen on the package tab (type 3) is thus sent as a package gift.
        request.giftType = item.getGiftType() != 0 ? item.getGiftType() : selectedType;
        request.source = origin;
        request.timestamp = System.currentTimeMillis();
        request.targets = getSendGiftTargets();
        // With no receiver nothing is sent and no recharge is offered.
        if (request.targets.isEmpty()) {
            return;
        }
        // Package gifts spend no coins, so they skip the balance check.
        boolean fromPackage = request.giftType == 3;
        // Cost is price x count x receivers: 10 x 5 x 3 = 150 against a balance of 120 opens
        // recharge and sends nothing; a cost equal to the balance is allowed.
        if (!fromPackage && item.getGugudou() * request.count * request.targets.size() > balance) {
            ServiceCenter.getService(IPayModule.class).showRechargeDialog(activity);
            return;
        }
        // The server takes the receivers as one comma-joined string of user ids, e.g. a,b,c.
        List<String> accepters = new ArrayList<>();
        for (GiftMicUserBean target : request.targets) {
            accepters.add(target.userId);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", ServiceCenter.getService(ILiveModuleService.class).getRoomId());
        map.put("giftId", item.getGiftId());
        map.put("giftCount", request.count);
        map.put("giftType", request.giftType);
        map.put("accepterId", TextUtils.join(",", accepters));
        ApiRepository.getInstance().getSendGiftResult(map)
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<SendGiftResponse>() {
                    @Override
                    public void onNext(SendGiftResponse response) {
                        // A package send posts how many left the package, count x receivers, e.g.
                        // 5 x 3 = 15; a coin send reloads the balance instead. A failed send
                        // reaches neither branch.
                        if (fromPackage) {
                            GiftBalanceEvent event = new GiftBalanceEvent();
                            event.type = request.giftType;
                            event.giftId = item.getGiftId();
                            event.amount = request.count * request.targets.size();
                            EventBusUtils.post(event);
                        } else {
                            loadBalance();
                        }
                    }
                });
    }

    /**
     * The users a send goes to: the panel's one user, else the chosen ones.
     */
    @Override
    public List<GiftMicUserBean> getSendGiftTargets() {
        // A new list on each call; in the else branch the beans are the selector's own, not
        // copies. The bean built for selectUser has only id, name and index set and is not marked
        // selected.
        List<GiftMicUserBean> targets = new ArrayList<>();
        if (selectUser != null) {
            GiftMicUserBean target = new GiftMicUserBean();
            target.userId = selectUser.getUserId();
            target.userName = selectUser.getUserName();
            target.index = selectUser.getIndex();
            targets.add(target);
        } else {
            targets.addAll(targetSelector.getSelectedTargetList());
        }
        return targets;
    }

    @Override
    public boolean isSendGiftAllMic() {
        // Always false for a single-user panel, whatever the selector holds.
        return selectUser == null && targetSelector.isAllSelected();
    }

    @Override
    public void resetSelection() {
        clearSelection();
    }

    @Override
    public void onItemSelected(VcGiftInfoBean.GiftListBean.ListBean item, int consumeType, GiftItemView view) {
        selectedGift = item;
        // If no tab is visible, selectedType keeps its last value.
        for (BGGiftTabFragment tab : tabs) {
            if (tab.isVisible()) {
                selectedType = tab.getGiftType();
            }
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Any DIY detail is removed first, so choosing a gift without diy clears it and choosing
        // another DIY gift replaces it, all in one commit.
        Fragment shownDiy = getChildFragmentManager().findFragmentByTag(DIY_TAG);
        if (shownDiy != null) {
            transaction.remove(shownDiy);
        }
        if (item.diy != null) {
            // The detail is built from the gift's theme id and reports back through
            // DiyGiftDetailFragment.Host.
            DiyGiftDetailFragment detail = DiyGiftDetailFragment.Companion.newInstance(item.diy.theme.id);
            detail.setHost(this);
            transaction.add(R.id.fl_room_gift_diy, detail, DIY_TAG);
        }
        // commitNow makes the tag findable by the next selection's lookup.
        transaction.commitNow();
        notifyPanelChanged();
    }

    @Override
    public void onItemPreview(VcGiftInfoBean.GiftListBean.ListBean item, int consumeType, GiftItemView view) {
        // A preview is handled here exactly as a selection.
        onItemSelected(item, consumeType, view);
    }

    @Override
    public VcGiftInfoBean.GiftListBean.ListBean getSelectedGift() {
        return selectedGift;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The custom count dialog closes with the panel, and then the origin is handed back.
        countDialog.dismiss();
        EventBusUtils.post(new DismissGiftPanel(origin));
    }
}
