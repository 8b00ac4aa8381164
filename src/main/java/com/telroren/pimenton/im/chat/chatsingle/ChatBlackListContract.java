/*
 * Declares the pair of interfaces that link a single-chat screen to its presenter. Each Presenter
 * method starts one server request, and each View method is a callback the presenter fires when a
 * request succeeds, such as onBlackListRemoved after removeFromBlackList.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import com.telroren.pimenton.oldlib.base.PresenterHolder;
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.common.view.base.BaseView;
import com.telroren.pimenton.oldlib.imcommon.bean.ByUserBean;

import java.util.Map;

public interface ChatBlackListContract {

    interface View extends BaseView {
        void onUnreadCleared();

        void onBlackListRemoved();

        void showChatTopIndex(ChatTopIndexResopnse responseBody);

        void onMarked();

        void onBlackListAdded();

        void showUserInfo(ByUserBean responseBody);

        void onSettingUpdated();
    }

    /**
     * Map arguments carry request fields as key-value pairs, which the presenter passes to the
     * repository unchanged.
     */
    interface Presenter extends PresenterHolder<View> {
        void clearUnread(Map<String, Object> map);

        void removeFromBlackList(BlackListMoveOutRequest request);

        void loadChatTopIndex();

        void markMessages(Map<String, Object> map);

        void addToBlackList(Map<String, Object> map);

        void loadUserInfo(Map<String, Object> map);

        void updateChatSetting(Map<String, Object> map);
    }
}
