package com.telroren.pimenton.channel.container.gift;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.bean.GiftSendRequest;
import com.telroren.pimenton.channel.container.gift.listener.GiftItemView;
import com.telroren.pimenton.channel.container.gift.listener.GiftPanelHost;
import com.telroren.pimenton.channel.core.base.container.BasePanelDialogFragment;
import com.telroren.pimenton.channel.core.event.DismissGiftPanel;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.core.service.api.IRoomConfigService;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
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
 * The room's gift panel: the seat users to give to, the gifts of one tab, the coin balance and a
 * send key. It owns the single gift selection. A send whose cost (price x count x users) is above
 * the balance opens the recharge dialog and reaches no server; closing the panel hands its origin
 * back by DismissGiftPanel.
 */
public class GiftPanelDialog extends BasePanelDialogFragment<GiftListViewModel, ViewDataBinding> implements GiftPanelHost {

    private static final String TAG = "GiftPanelDialog";

    private int giftType;
    private String origin = "";
    private VoiceRoomMcInfoBean selectUser;
    private final List<GiftMicUserBean> targets = new ArrayList<>();
    private final List<VcGiftInfoBean.GiftListBean.ListBean> gifts = new ArrayList<>();
    private VcGiftInfoBean.GiftListBean.ListBean selectedGift;
    private double balance;
    private LinearLayout giftList;
    private TextView balanceView;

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
        giftList = rootView.findViewById(R.id.ll_room_gifts);
        balanceView = rootView.findViewById(R.id.tv_room_gift_balance);
        balanceView.setOnClickListener(v -> ServiceCenter.getService(IPayModule.class).showRechargeDialog(activity));
        rootView.findViewById(R.id.tv_room_gift_send).setOnClickListener(v -> {
            if (selectedGift != null) {
                sendGift(selectedGift, giftType, null);
            }
        });
        // The seat users, yourself only where the room lets you give to yourself; the user the
        // panel was opened for comes chosen.
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(activity);
        boolean toSelf = ServiceCenter.getService(IRoomConfigService.class).isEnableGiftToSelf();
        LinearLayout targetList = rootView.findViewById(R.id.ll_room_gift_targets);
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (room.getMicList() != null) {
            for (VoiceRoomMcInfoBean mic : room.getMicList()) {
                if (TextUtils.isEmpty(mic.getUserId()) || (!toSelf && TextUtils.equals(mic.getUserId(), room.getMyUserId()))) {
                    continue;
                }
                GiftMicUserBean target = new GiftMicUserBean();
                target.userId = mic.getUserId();
                target.userName = mic.getUserName();
                target.index = mic.getIndex();
                target.selected = selectUser != null && TextUtils.equals(selectUser.getUserId(), mic.getUserId());
                targets.add(target);
                TextView row = (TextView) inflater.inflate(R.layout.gj_res_chat_gift_item, targetList, false);
                row.setText(target.userName);
                row.setSelected(target.selected);
                row.setOnClickListener(v -> {
                    target.selected = !target.selected;
                    v.setSelected(target.selected);
                });
                targetList.addView(row);
            }
        }
    }

    @Override
    protected void initData() {
        viewModel.loadGiftList(giftType, new ResultCallback<VcGiftInfoBean.GiftListBean>() {
            @Override
            public void onSuccess(VcGiftInfoBean.GiftListBean response) {
                if (response != null && response.getList() != null && !isActivityFinishing()) {
                    gifts.addAll(response.getList());
                    showGifts();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        loadBalance();
    }

    private void showGifts() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (VcGiftInfoBean.GiftListBean.ListBean gift : gifts) {
            TextView row = (TextView) inflater.inflate(R.layout.gj_res_chat_gift_item, giftList, false);
            row.setText(gift.getGiftName());
            row.setOnClickListener(v -> onItemSelected(gift, giftType, null));
            giftList.addView(row);
        }
        notifyPanelChanged();
    }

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
        selectedGift = null;
        notifyPanelChanged();
    }

    @Override
    public void notifyPanelChanged() {
        for (int i = 0; i < gifts.size() && i < giftList.getChildCount(); i++) {
            gifts.get(i).setChecked(gifts.get(i) == selectedGift);
            giftList.getChildAt(i).setSelected(gifts.get(i) == selectedGift);
        }
    }

    /**
     * Sends one of item to every chosen user; nothing is sent without a chosen user.
     */
    @Override
    public void sendGift(VcGiftInfoBean.GiftListBean.ListBean item, int position, GiftItemView view) {
        GiftSendRequest request = new GiftSendRequest();
        request.gift = item;
        request.count = 1;
        request.giftType = giftType;
        request.source = origin;
        request.timestamp = System.currentTimeMillis();
        request.targets = new ArrayList<>();
        for (GiftMicUserBean target : targets) {
            if (target.selected) {
                request.targets.add(target);
            }
        }
        if (request.targets.isEmpty()) {
            return;
        }
        if (item.getGugudou() * request.count * request.targets.size() > balance) {
            ServiceCenter.getService(IPayModule.class).showRechargeDialog(activity);
            return;
        }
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
                        loadBalance();
                    }
                });
    }

    @Override
    public void resetSelection() {
        clearSelection();
    }

    @Override
    public void onItemSelected(VcGiftInfoBean.GiftListBean.ListBean item, int consumeType, GiftItemView view) {
        selectedGift = item;
        notifyPanelChanged();
    }

    @Override
    public void onItemPreview(VcGiftInfoBean.GiftListBean.ListBean item, int consumeType, GiftItemView view) {
        onItemSelected(item, consumeType, view);
    }

    @Override
    public VcGiftInfoBean.GiftListBean.ListBean getSelectedGift() {
        return selectedGift;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBusUtils.post(new DismissGiftPanel(origin));
    }
}
