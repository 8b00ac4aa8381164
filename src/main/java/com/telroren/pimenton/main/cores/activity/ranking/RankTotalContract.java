/*
 * Declares the calls between a ranking page and its presenter: rank list, leader-board state and
 * its change, user info, and permission. Each request method has a matching view callback.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import com.telroren.pimenton.http.HttpResult;
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse;
import com.telroren.pimenton.oldlib.base.PresenterHolder;
import com.telroren.pimenton.oldlib.common.view.base.BaseView;
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;

import java.util.Map;

public class RankTotalContract {
    interface View extends BaseView {
        void onRankListLoaded(RankListTotalResponse data);
        /**
         * Failure callback for loadRankList.
         */
        void onRankListFailed();
        void onLeaderBoardStateLoaded(LeaderBoardStateResponse data);
        void onLeaderBoardStateChanged(HttpResult<Object> data);
        void onUserInfoLoaded(UserInfoResponse.DataBean data);
        /**
         * Receives the same rankType and showNumberOnly values that were passed to
         * changeLeaderBoardState.
         */
        void onLeaderBoardStateChangeFailed(int rankType, boolean showNumberOnly);
        void onPermissionLoaded(boolean permit);
    }

    interface Presenter extends PresenterHolder<View> {
        /**
         * The map is handed unchanged to the rank-list request as its parameters.
         */
        void loadRankList(Map<String, Object> data);
        void getUserInfo();
        void loadLeaderBoardState();
        void changeLeaderBoardState(int rankType, boolean showNumberOnly);
        void loadPermission();
    }
}
