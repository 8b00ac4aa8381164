/*
 * Turns each request in RankTotalContract into an ApiRepository or ApiService call registered
 * through addSubscribe, and forwards results to the matching view callback. Only loadRankList and
 * changeLeaderBoardState override onError to report failures. The other requests leave failures to
 * BaseObserver. Only loadLeaderBoardState and changeLeaderBoardState check bView for null before
 * calling back.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import com.telroren.pimenton.http.HttpResult;
import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.net.api.service.ApiService;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse;
import com.telroren.pimenton.protocol.bean.RankPermissionBean;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.wtp.log.Logger;

import java.util.Map;

public class RankTotalPresenter extends BasePresenter<RankTotalContract.View> implements RankTotalContract.Presenter {

    /**
     * Log tag used in the error log of changeLeaderBoardState.
     */
    private static final String TAG = "RankListTotalP";

    public RankTotalPresenter(RankTotalContract.View view) {
        super(view);
    }

    @Override
    public void loadPermission() {
        addSubscribe(ApiRepository.getInstance().getRankPermission(), new BaseObserver<RankPermissionBean>() {
            @Override
            public void onNext(RankPermissionBean response) {
                // Only the permit flag from the response is passed on.
                bView.onPermissionLoaded(response.getPermit());
            }
        });
    }

    @Override
    public void loadLeaderBoardState() {
        addSubscribe(ApiRepository.getInstance().getLeaderBoardState(), new BaseObserver<LeaderBoardStateResponse>() {
            @Override
            public void onNext(LeaderBoardStateResponse leaderBoardStateResponse) {
                // The callback is skipped when the view reference is null.
                if (bView != null) {
                    bView.onLeaderBoardStateLoaded(leaderBoardStateResponse);
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        addSubscribe(ApiRepository.getInstance().getUserInfo(), new BaseObserver<UserInfoResponse.DataBean>() {
            @Override
            public void onNext(UserInfoResponse.DataBean dataBean) {
                bView.onUserInfoLoaded(dataBean);
            }
        });
    }

    @Override
    public void changeLeaderBoardState(int rankType, boolean showNumberOnly) {
        // Builds ApiService from RetrofitHolder directly instead of using ApiRepository; the
        // request carries both arguments as given.
        addSubscribe(RetrofitHolder.INSTANCE.getRetrofit().create(ApiService.class).changeLeaderBoardState(rankType, showNumberOnly)
                , new BaseObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> baseResponse) {
                        if (bView != null) {
                            bView.onLeaderBoardStateChanged(baseResponse);
                        }
                    }
                    // Calls the base handler first, then logs the message and passes the original
                    // arguments back to the view.
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        Logger.e(TAG, "changeLeaderBoardState onError" + ex.getMessage());
                        if (bView != null) {
                            bView.onLeaderBoardStateChangeFailed(rankType, showNumberOnly);
                        }
                    }
                });
    }

    @Override
    public void loadRankList(Map<String, Object> data) {
        // The caller's parameter map is sent as is; the presenter adds no keys.
        addSubscribe(ApiRepository.getInstance().getRankList(data), new BaseObserver<RankListTotalResponse>() {
            @Override
            public void onNext(RankListTotalResponse rankListTotalResponse) {
                bView.onRankListLoaded(rankListTotalResponse);
            }

            // After the base handler runs, the view is told the load failed, with no error
            // details.
            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                bView.onRankListFailed();
            }
        });
    }
}
