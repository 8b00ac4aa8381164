/*
 * Pairs the session-screen presenter with its view. Each presenter load is answered by the view
 * method that shares its subject: remarks, chat-top index, message template, conversation user and
 * friends in the room. Only the friends-in-room load has an error callback, and updateRemark
 * reports completion with no data.
 */
package com.telroren.pimenton.im.session;

import com.telroren.pimenton.oldlib.base.PresenterHolder;
import com.telroren.pimenton.oldlib.bean.ConversationUserBean;
import com.telroren.pimenton.oldlib.bean.FindUserRemarkBean;
import com.telroren.pimenton.oldlib.bean.FriendInRoomBean;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.oldlib.common.view.base.BaseView;

import java.util.List;
import java.util.Map;

public interface SessionContract {
    /**
     * Request parameters are untyped maps passed straight to the repository, so callers own the
     * key names.
     */
    interface Presenter extends PresenterHolder<View> {
        void loadFindUserRemarks(Map<String, Object> params);
        void loadChatTopIndex();
        void updateRemark(Map<String, Object> params);
        void loadMessageTemplate();

        void loadConversationUser(Map<String, Object> params);


        void loadFriendsInRoom(Map<String, Object> params);
    }

    /**
     * onRemarkUpdated carries no payload, so the view must rebuild or refetch any state it needs.
     */
    interface View extends BaseView {
        void showFindUserRemarks(List<FindUserRemarkBean> response);
        void showChatTopIndex(ChatTopIndexResopnse response);
        void onRemarkUpdated();
        void showMessageTemplate(MessageTemplateC2CResponse response);

        void showConversationUser(ConversationUserBean response);


        /**
         * The one error callback in this contract; every other load reports only success.
         */
        void onFriendsInRoomError();


        void showFriendsInRoom(List<FriendInRoomBean> response);
    }
}
