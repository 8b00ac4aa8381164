package com.telroren.pimenton.channel.voicefragment.voiceRoom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.voiceadapter.VoiceShareIndexAdapter;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.bean.request.FriendsIndexRequest;
import com.telroren.pimenton.oldlib.bean.response.FriendsIndexResponse;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatShareRoomContentBean;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One tab of the share page: the user's friends, each with a share button that sends the shared
 * card to that friend's conversation.
 */
public class VoiceShareRoomFragment extends Fragment {
    private static final int PAGE_SIZE = 50;

    private final List<FriendsIndexResponse.Friend> friends = new ArrayList<>();
    private VoiceShareIndexAdapter adapter;
    private SharePlatBean.ShareTypeArrayBean.ShareParamBean shareParam;

    public static VoiceShareRoomFragment newInstance(int tab, SharePlatBean.ShareTypeArrayBean.ShareParamBean shareParam) {
        VoiceShareRoomFragment fragment = new VoiceShareRoomFragment();
        Bundle args = new Bundle();
        args.putInt("tab", tab);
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
        adapter = new VoiceShareIndexAdapter(friends);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (v.getId() == R.id.tv_share) {
                share(friends.get(position).getUserId(), v);
            }
        });
        list.setAdapter(adapter);
        ApiRepository.getInstance().getFriendsIndex(new FriendsIndexRequest(1, PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FriendsIndexResponse>() {
                    @Override
                    public void onNext(FriendsIndexResponse response) {
                        friends.clear();
                        friends.addAll(response.getList());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** Sends the shared card to the user's conversation; the button stays disabled once sent. */
    private void share(String userId, View button) {
        button.setEnabled(false);
        V2TIMManager.getMessageManager().sendMessage(shareMessage(shareParam), userId, null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        button.setEnabled(true);
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }

    /** The card of the share as a custom IM message: title, description, icon and the page it opens. */
    public static V2TIMMessage shareMessage(SharePlatBean.ShareTypeArrayBean.ShareParamBean param) {
        ChatShareRoomContentBean card = new ChatShareRoomContentBean();
        card.setTitle(param.getPubTitle());
        card.setContext(param.getPubDesc());
        card.setIcon(param.getPubIcon());
        card.setAcceptJumpUrl(param.getPubPageUrl());
        return V2TIMManager.getMessageManager().createCustomMessage(new Gson().toJson(card).getBytes(StandardCharsets.UTF_8));
    }
}
