/*
 * Shows the gift recipient area. It is either a horizontal list of mic users with a select-all
 * toggle, or, once a single user is set, that user's avatar and name. Taps on list items and on
 * the toggle are forwarded to the GiftTargetSelector passed to the constructor. The toggle label
 * and the list's highlighted targets are refreshed only from MicTargetsEvent messages received on
 * the main thread. setSelectedUser switches between the two modes.
 */
package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftMicUserBean;
import com.telroren.pimenton.channel.container.gift.bean.MicTargetsEvent;
import com.telroren.pimenton.channel.container.gift.controller.GiftTargetSelector;
import com.telroren.pimenton.channel.container.gift.views.BGGiftMicUserAdapter;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResContainerGiftUserListBgBinding;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.ui.image.ImageLoader;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 礼物用户选择容器
 */
public class GiftUserContainer extends BaseContainer<AbsRoomModel, GjResContainerGiftUserListBgBinding> implements BaseQuickAdapter.OnItemClickListener {

    private final static String TAG = "GiftUserContainer";

    private BGGiftMicUserAdapter micUserAdapter;

    /**
     * Non-null switches the view to single-user mode; null restores the list and toggle.
     */
    private VoiceRoomMcInfoBean selectedUser;
    /**
     * Receives every select, deselect, select-all and deselect-all request made in this view.
     */
    private final GiftTargetSelector targetSelectionController;

    public GiftUserContainer(View rootView, LifecycleOwner lifecycleOwner, GiftTargetSelector selectionController) {
        super(rootView, lifecycleOwner);
        targetSelectionController = selectionController;
    }

    @Override
    protected int getLayoutId() {
        return R.id.fl_gift_user_list;
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void bindRoot(View rootView) {
        // Runs after the base class has bound the root, since it uses the binding. Setting the
        // item animator to null makes RecyclerView apply target updates without change animations.
        super.bindRoot(rootView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setItemAnimator(null);
        // The adapter's listener only forwards choices to the selector; the list's marked targets
        // change later, when a MicTargetsEvent arrives.
        micUserAdapter = new BGGiftMicUserAdapter(getActivity(), new BGGiftMicUserAdapter.MicUserClickListener() {
            @Override
            public void onSelect(GiftMicUserBean giftMicUserBean) {
                targetSelectionController.select(giftMicUserBean);
            }

            @Override
            public void onDeselect(GiftMicUserBean giftMicUserBean) {
                targetSelectionController.deselect(giftMicUserBean);
            }

        });
        binding.recyclerView.setAdapter(micUserAdapter);
        binding.selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen from the button's current label, which onEvent sets from
                // isAllMic: the exact label 全麦 selects all, and any other label deselects all.
                if (TextUtils.equals(binding.selectAllButton.getText(), "全麦")) {
                    targetSelectionController.selectAll();
                } else {
                    targetSelectionController.deselectAll();
                }
            }
        });


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void refreshMcInfoView() {
        if (selectedUser == null) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.selectAllButton.setVisibility(View.VISIBLE);
            binding.mcInfoLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.selectAllButton.setVisibility(View.GONE);
            binding.mcInfoLayout.setVisibility(View.VISIBLE);
            // Always true inside this branch; it only guards the avatar and name loading.
            if (selectedUser != null) {
                ImageLoader.loadAvatar(getActivity(), selectedUser.getIconUrl(), binding.userIconView);
                binding.userNameView.setText(selectedUser.getUserName());
            }
        }
    }


    public void setSelectedUser(VoiceRoomMcInfoBean selectedUser) {
        this.selectedUser = selectedUser;
        refreshMcInfoView();
    }

    /**
     * Ignored while the list is hidden in single-user mode, so after switching back the label and
     * targets reflect only events received from then on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicTargetsEvent event) {
        if (binding.recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        // isAllMic decides both the label and its color, which in turn sets what the next button
        // click does.
        binding.selectAllButton.setText(event.isAllMic ? "取消" : "全麦");
        binding.selectAllButton.setTextColor(Color.parseColor(event.isAllMic ? "#767E9E" : "#CFDEFF"));
        micUserAdapter.updateTargets(event.targets);
    }

    /**
     * Always returns null, so callers receive no placeholder view.
     */
    public View getPlaceholderView() {
        return null;
    }

}
