/*
 * Presenter for the ranking activity; it only holds its view and issues no requests.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import com.telroren.pimenton.oldlib.base.BasePresenter;

public class RankTotalActivityPresenter extends BasePresenter<RankTotalActivityContract.View> implements RankTotalActivityContract.Presenter {

    public RankTotalActivityPresenter(RankTotalActivityContract.View view) {
        super(view);
    }
}
