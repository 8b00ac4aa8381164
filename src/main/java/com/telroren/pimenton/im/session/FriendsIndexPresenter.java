/*
 * Loads friend-index pages for a FriendsIndexContract view through the shared API repository. Both
 * loads call the same endpoint with the caller's request and differ only in which view method gets
 * the response. Each subscription is registered through addSubscribe, and errors are left to the
 * default BaseObserver handling.
 */
package com.telroren.pimenton.im.session;

import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.bean.request.FriendsIndexRequest;
import com.telroren.pimenton.oldlib.bean.response.FriendsIndexResponse;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;

public class FriendsIndexPresenter extends BasePresenter<FriendsIndexContract.View> implements FriendsIndexContract.Presenter {

    public FriendsIndexPresenter(FriendsIndexContract.View view) {
        super(view);
    }

    /**
     * Same request path as loadFriends; only the result goes to showMoreFriends. Paging values
     * come entirely from the request the caller builds.
     */
    @Override
    public void loadMoreFriends(FriendsIndexRequest request) {
        addSubscribe(ApiRepository.getInstance().getFriendsIndex(request),
                new BaseObserver<FriendsIndexResponse>() {
                    @Override
                    public void onNext(FriendsIndexResponse friendsIndexResponse) {
                        bView.showMoreFriends(friendsIndexResponse);
                    }
                });
    }

    /**
     * This presenter never calls showLoading or hideLoading itself, so the view or its caller
     * manages the loading state.
     */
    @Override
    public void loadFriends(FriendsIndexRequest request) {
        addSubscribe(ApiRepository.getInstance().getFriendsIndex(request),
                new BaseObserver<FriendsIndexResponse>() {
                    @Override
                    public void onNext(FriendsIndexResponse friendsIndexResponse) {
                        bView.showFriends(friendsIndexResponse);
                    }
                });
    }
}
