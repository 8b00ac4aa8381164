/*
 * Defines the calls between the ranking-list fragment and its presenter: a single ladder request
 * and a single result callback.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import com.telroren.pimenton.oldlib.base.PresenterHolder;
import com.telroren.pimenton.oldlib.bean.response.RankLadderListResponse;
import com.telroren.pimenton.oldlib.common.view.base.BaseView;

public class RankListContract {
    interface View extends BaseView {
        /**
         * Called with the server response, which the fragment turns into one tab per gift.
         */
        void onLadderListLoaded(RankLadderListResponse ladderListResponse);
    }

    interface Presenter extends PresenterHolder<View> {
        void requestLadderList();
    }
}
