/*
 * Implements the black-list contract by turning each presenter call into one repository request
 * and forwarding a success to exactly one View callback. Every method has the same shape: it gets
 * the request from the ApiRepository singleton, wraps the matching callback in an anonymous
 * BaseObserver that overrides only onNext, and hands both to the inherited addSubscribe. The class
 * keeps no state beyond the inherited bView, so nothing in it depends on the order of calls.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest;
import com.telroren.pimenton.oldlib.bean.response.AddBlackListResponseBean;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.oldlib.imcommon.bean.ByUserBean;

import java.util.Map;

public class ChatBlackListPresenter extends BasePresenter<ChatBlackListContract.View> implements ChatBlackListContract.Presenter {

    public ChatBlackListPresenter(ChatBlackListContract.View view) {
        super(view);
    }

    @Override
    public void clearUnread(Map<String, Object> map) {
        // The returned String is ignored, so the view learns only that the request succeeded.
        addSubscribe(ApiRepository.getInstance().clearUnread(map), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                bView.onUnreadCleared();
            }
        });
    }

    @Override
    public void removeFromBlackList(BlackListMoveOutRequest request) {
        // Unlike the other observers in this class, this one is built with bView as a constructor
        // argument.
        addSubscribe(ApiRepository.getInstance().moveOutBlackList(request), new BaseObserver<String>(bView) {
            @Override
            public void onNext(String s) {
                bView.onBlackListRemoved();
            }
        });
    }

    @Override
    public void loadChatTopIndex() {
        addSubscribe(ApiRepository.getInstance().getChatTopIndex(), new BaseObserver<ChatTopIndexResopnse>() {
            @Override
            public void onNext(ChatTopIndexResopnse responseBody) {
                bView.showChatTopIndex(responseBody);
            }
        });
    }

    @Override
    public void markMessages(Map<String, Object> map) {
        // markMessages sends its map through the repository's reportIssue call, and onMarked fires
        // on success.
        addSubscribe(ApiRepository.getInstance().reportIssue(map), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                bView.onMarked();
            }
        });
    }

    @Override
    public void addToBlackList(Map<String, Object> map) {
        // The AddBlackListResponseBean body is discarded, so onBlackListAdded receives no data.
        addSubscribe(ApiRepository.getInstance().addBlackList(map), new BaseObserver<AddBlackListResponseBean>() {
            @Override
            public void onNext(AddBlackListResponseBean addBlackListResponseBean) {
                bView.onBlackListAdded();
            }
        });
    }

    @Override
    public void loadUserInfo(Map<String, Object> map) {
        addSubscribe(ApiRepository.getInstance().getByUser(map), new BaseObserver<ByUserBean>() {
            @Override
            public void onNext(ByUserBean responseBody) {
                bView.showUserInfo(responseBody);
            }
        });
    }

    @Override
    public void updateChatSetting(Map<String, Object> map) {
        // The map goes to modifyRemark, and completion is reported through onSettingUpdated.
        addSubscribe(ApiRepository.getInstance().modifyRemark(map), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                bView.onSettingUpdated();
            }
        });
    }
}
