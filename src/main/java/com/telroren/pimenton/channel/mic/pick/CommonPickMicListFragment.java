/*
 * Lists one mic queue, fetched once when the view is made, and lets a manager put a queued user on
 * a seat. onViewCreated builds the view model for the tab type from the arguments and gives it the
 * room model. It then sets up the adapter and its click listener and requests the queue. The
 * answer reaches onRspSuccess, which replaces the adapter's rows. A row tap goes to
 * clickItemPosition, which asks the model to pick that user and hands it the step that closes the
 * parent dialog. Subclasses change the rows through initAdapter, onRspSuccess and
 * clickItemPosition.
 */
package com.telroren.pimenton.channel.mic.pick;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResFragmentMicQueueLayBinding;
import com.telroren.pimenton.channel.mic.pick.adapter.PickMicListAdapter;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.tencent.imsdk.TIMValueCallBack;
import com.telroren.pimenton.ui.BaseFragment;
import com.telroren.wtp.log.Logger;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * A mic-queue list: the queued users of one queue (the tab type in the arguments, "key_tab_type",
 * the first queue when absent). A tap of a manager on a row puts that user on the seat
 * "key_mic_id" (-1: a free seat the server takes); a subclass may handle rows its own way.
 */
public class CommonPickMicListFragment extends BaseFragment {

    private static final String TAG = "CommonPickMicListFragment";

    /**
     * Set in onCreateView; its recycler shows the queue.
     */
    protected GjResFragmentMicQueueLayBinding mViewBinding;
    /**
     * Made by initAdapter in onViewCreated before requestMicList runs, because the query's answer
     * is written straight into it.
     */
    protected BaseQuickAdapter<VoiceRoomMcInfoBean, ?> mMicListAdapter;
    /**
     * Built in onViewCreated and given the room model there, before its first query or pick.
     */
    protected AbsPickMicListViewModel mPickMicListViewModel;

    /**
     * Only the seat goes into the arguments, so the tab type falls back to 1 in onViewCreated.
     */
    public static CommonPickMicListFragment newInstance(int micId) {
        CommonPickMicListFragment fragment = new CommonPickMicListFragment();
        Bundle args = new Bundle();
        args.putInt("key_mic_id", micId);
        fragment.setArguments(args);
        return fragment;
    }

    protected BaseQuickAdapter<VoiceRoomMcInfoBean, ?> initAdapter() {
        // Starts with an empty list of its own; rows arrive only through onRspSuccess.
        PickMicListAdapter adapter = new PickMicListAdapter(new ArrayList<>(), R.layout.gj_res_item_couple_baomic_list);
        // The permission is read once, when the adapter is made. clickItemPosition checks it again
        // at tap time, so a permission lost later blocks the pick even where the button is still
        // shown.
        adapter.setHasMicUpPermission(ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_MIC_USER_UP));
        return adapter;
    }

    /**
     * A tap on the row at position: a manager puts its user on the seat, then the dialog holding
     * the list closes.
     */
    protected void clickItemPosition(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the row from the fragment's adapter, not the one passed in; both are the same
        // object while the listener set in onViewCreated is the only one. A position outside the
        // data gives null and the tap is ignored.
        VoiceRoomMcInfoBean item = mMicListAdapter.getItem(position);
        if (item == null || !ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_MIC_USER_UP)) {
            return;
        }
        // Without arguments or without the key the seat is -1.
        int micId = getArguments() == null ? -1 : getArguments().getInt("key_mic_id", -1);
        // The tip and the closing of the dialog are in the callback handed to the model, so they
        // happen when the model runs it, not at the tap.
        mPickMicListViewModel.pickUserToMic(1, micId, item.getUserId(), () -> {
            MicUpTipAction.INSTANCE.invoke();
            // Only a dialog parent is closed; when the list is hosted anywhere else it stays on
            // screen.
            if (getParentFragment() instanceof DialogFragment) {
                ((DialogFragment) getParentFragment()).dismiss();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The queue as the server answered it.
     */
    protected void onRspSuccess(List<VoiceRoomMcInfoBean> list) {
        mMicListAdapter.setNewData(list);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.gj_res_fragment_mic_queue_lay, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int tabType = getArguments() == null ? 1 : getArguments().getInt("key_tab_type", 1);
        // The factory is called only when this fragment has no model yet. A recreated view or a
        // configuration change reuses the model made with the first tab type.
        mPickMicListViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new DispatchPickViewModel(tabType);
            }
        }).get(DispatchPickViewModel.class);
        // The room model is set before requestMicList below, so the first query already has it.
        mPickMicListViewModel.setRoomModel(ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(requireActivity()));
        mMicListAdapter = initAdapter();
        mViewBinding.recyclerviewMicList.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerviewMicList.setAdapter(mMicListAdapter);
        mMicListAdapter.setOnItemClickListener(this::clickItemPosition);
        // One request per created view; the rows change again only when another answer reaches
        // onRspSuccess.
        requestMicList();
    }

    private void requestMicList() {
        mPickMicListViewModel.queryMicInfo(new TIMValueCallBack<List<VoiceRoomMcInfoBean>>() {
            @Override
            public void onError(int code, String desc) {
                // A failure is only logged; the rows stay as they were, which is empty on the
                // first load.
                Logger.error(TAG, "queryMicInfo failed " + code + " " + desc);
            }

            @Override
            public void onSuccess(List<VoiceRoomMcInfoBean> list) {
                // The copy keeps the adapter's rows separate from the list the callback handed
                // over.
                onRspSuccess(new ArrayList<>(list));
            }
        });
    }
}
