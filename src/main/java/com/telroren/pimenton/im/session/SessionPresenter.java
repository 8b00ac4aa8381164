/*
 * Backs the session screen by running repository requests and passing each result to the matching
 * SessionContract view method. Every call registers its subscription through addSubscribe and
 * forwards the caller's parameter map unchanged. Error handling stays with BaseObserver, except
 * for friends in room, which also notifies the view.
 */
package com.telroren.pimenton.im.session;

import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.bean.ConversationUserBean;
import com.telroren.pimenton.oldlib.bean.FindUserRemarkBean;
import com.telroren.pimenton.oldlib.bean.FriendInRoomBean;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;

import java.util.List;
import java.util.Map;

public class SessionPresenter extends BasePresenter<SessionContract.View> implements SessionContract.Presenter {

    public SessionPresenter(SessionContract.View view) {
        super(view);
    }

    /**
     * The list goes to the view as received. The presenter does not write it into RemarkCache.
     */
    @Override
    public void loadFindUserRemarks(Map<String, Object> params) {
        addSubscribe(ApiRepository.getInstance().getUserRemark(params),
                new BaseObserver<List<FindUserRemarkBean>>() {
                    @Override
                    public void onNext(List<FindUserRemarkBean> findUserRemarkBeans) {
                        bView.showFindUserRemarks(findUserRemarkBeans);
                    }
                });
    }

    /**
     * Takes no parameters; the response type is used exactly as ChatTopIndexResopnse is spelled.
     */
    @Override
    public void loadChatTopIndex() {
        addSubscribe(ApiRepository.getInstance().getChatTopIndex(),
                new BaseObserver<ChatTopIndexResopnse>() {
                    @Override
                    public void onNext(ChatTopIndexResopnse response) {
                        bView.showChatTopIndex(response);
                    }
                });
    }

    /**
     * This is the only subscription here that gives bView to the BaseObserver constructor; the
     * others use the no-argument form.
     */
    @Override
    public void updateRemark(Map<String, Object> params) {
        // The conversation list's pin change ({"targetUserId", "type"}) goes to the chat-top
        // endpoint, as the chat settings' does; the response body is ignored and only
        // onRemarkUpdated is signalled.
        addSubscribe(ApiRepository.getInstance().clearUnread(params),
                new BaseObserver<String>(bView) {
                    @Override
                    public void onNext(String responseBody) {
                        bView.onRemarkUpdated();
                    }
                });
    }

    @Override
    public void loadMessageTemplate(){
        // The response is forwarded unchanged, and the callback parameter's name does not reflect
        // its type.
        addSubscribe(ApiRepository.getInstance().getMessageTemplateC2c(),
                new BaseObserver<MessageTemplateC2CResponse>() {
                    @Override
                    public void onNext(MessageTemplateC2CResponse findUserRemarkBeans) {
                        bView.showMessageTemplate(findUserRemarkBeans);
                    }
                });
    }

    /**
     * Returns a single ConversationUserBean for the given parameters.
     */
    @Override
    public void loadConversationUser(Map<String, Object> params) {
        addSubscribe(ApiRepository.getInstance().getConversationUser(params),
                new BaseObserver<ConversationUserBean>() {
                    @Override
                    public void onNext(ConversationUserBean conversationUserBean) {
                        bView.showConversationUser(conversationUserBean);
                    }
                });
    }


    /**
     * Of all the loads, only this one overrides onError.
     */
    @Override
    public void loadFriendsInRoom(Map<String, Object> params) {
        addSubscribe(ApiRepository.getInstance().getFriendsInRoom(params),
                new BaseObserver<List<FriendInRoomBean>>() {
                    @Override
                    public void onNext(List<FriendInRoomBean> findUserRemarkBeans) {
                        bView.showFriendsInRoom(findUserRemarkBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The default error handling runs first, and then the view is told so it
                        // can leave its waiting state.
                        super.onError(t);
                        bView.onFriendsInRoomError();
                    }
                });
    }
}
