/*
 * Lists the clubs returned by the share-club request and sends the shared card as a group message
 * when a row's share button is tapped. newInstance stores the share parameters in the fragment
 * arguments, and onViewCreated reads them back into shareParam, builds the adapter over the clubs
 * list and starts the request. The request's result replaces the list's contents on the main
 * thread. The adapter and the click handler hold the same list object, so a clicked position
 * indexes exactly the rows on screen. share builds its message from shareParam, so it depends on
 * onViewCreated having run first.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom.commonshare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.voiceadapter.ClubShareAdapter;
import com.telroren.pimenton.channel.voicefragment.voiceRoom.VoiceShareRoomFragment;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.bean.response.ShareClubInfoBean;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The clubs tab of the share page: the clubs the user has joined, each with a share button that
 * sends the shared card to the club's group chat.
 */
public class ClubShareFragment extends Fragment {
    /**
     * Final and handed to the adapter once, so the response fills it in place with clear and
     * addAll instead of swapping in a new list the adapter would not see.
     */
    private final List<ShareClubInfoBean.Clubs> clubs = new ArrayList<>();
    private ClubShareAdapter adapter;
    private SharePlatBean.ShareTypeArrayBean.ShareParamBean shareParam;

    public static ClubShareFragment newInstance(int tab, SharePlatBean.ShareTypeArrayBean.ShareParamBean shareParam) {
        ClubShareFragment fragment = new ClubShareFragment();
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        // Stored with putSerializable, so the bean must be Serializable; onViewCreated reads it
        // back under the same key and casts it.
        args.putSerializable("shareParam", shareParam);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.roomfx_fragment_share_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shareParam = (SharePlatBean.ShareTypeArrayBean.ShareParamBean) requireArguments().getSerializable("shareParam");
        RecyclerView list = view.findViewById(R.id.rv_share_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ClubShareAdapter(clubs);
        // Clicks on any other child view of a row are ignored; only tv_share sends the card.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (v.getId() == R.id.tv_share) {
                share(clubs.get(position).getGroupId(), v);
            }
        });
        list.setAdapter(adapter);
        // The request gets an empty parameter map and runs on the io scheduler. Its result is
        // delivered on the main thread, where the list and the adapter may be touched.
        ApiRepository.getInstance().getShareClubInfo(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShareClubInfoBean>() {
                    @Override
                    public void onNext(ShareClubInfoBean response) {
                        // Clearing first means a repeated response replaces the rows rather than
                        // appending them a second time.
                        clubs.clear();
                        clubs.addAll(response.getClubs());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** Sends the shared card to the club's group; the button stays disabled once sent. */
    private void share(String groupId, View button) {
        // Disabled before sending, so a second tap cannot send the card again while the first send
        // is pending; only onError turns it back on.
        button.setEnabled(false);
        // In order: the message, no user receiver, groupId as the group receiver, priority 0,
        // onlineUserOnly false, no offline push info, then the callback.
        V2TIMManager.getMessageManager().sendMessage(VoiceShareRoomFragment.shareMessage(shareParam), null, groupId, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failed send enables the button again so the user can retry.
                        button.setEnabled(true);
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }
}
