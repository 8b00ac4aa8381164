/*
 * Asks the server for the ladder ranking's gift list and passes each response to the view. The
 * fragment calls requestLadderList, and results come back through onLadderListLoaded.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.bean.response.RankLadderListResponse;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;

public class LadderPresenter extends BasePresenter<RankListContract.View> implements RankListContract.Presenter {
    public LadderPresenter(RankListContract.View view) {
        super(view);
    }

    @Override
    public void requestLadderList() {
        // Only onNext is overridden, so a failed request is handled by BaseObserver's default
        // behaviour and the view gets no callback.
        addSubscribe(ApiRepository.getInstance().getRankLadder(), new BaseObserver<RankLadderListResponse>() {
            @Override
            public void onNext(RankLadderListResponse ladderListResponse) {
                bView.onLadderListLoaded(ladderListResponse);
            }
        });
    }
}
