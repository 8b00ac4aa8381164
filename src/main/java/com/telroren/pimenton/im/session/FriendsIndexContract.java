/*
 * Pairs a friends-index presenter with its view: the presenter takes a FriendsIndexRequest for a
 * first or further load, and the view gets the FriendsIndexResponse through a matching show
 * method.
 */
package com.telroren.pimenton.im.session;

import com.telroren.pimenton.oldlib.base.PresenterHolder;
import com.telroren.pimenton.oldlib.bean.request.FriendsIndexRequest;
import com.telroren.pimenton.oldlib.bean.response.FriendsIndexResponse;
import com.telroren.pimenton.oldlib.common.view.base.BaseView;

public interface FriendsIndexContract {
    /**
     * loadFriends pairs with showFriends and loadMoreFriends with showMoreFriends.
     */
    interface Presenter extends PresenterHolder<View> {
        void loadMoreFriends(FriendsIndexRequest request);
        void loadFriends(FriendsIndexRequest request);
    }

    /**
     * showLoading and hideLoading are left to whoever drives the view.
     */
    interface View extends BaseView {
        void showLoading();
        void showFriends(FriendsIndexResponse response);
        void showMoreFriends(FriendsIndexResponse response);
        void hideLoading();
    }
}
