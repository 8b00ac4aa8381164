/*
 * Empty view and presenter contracts for the ranking activity, which makes no presenter calls.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import com.telroren.pimenton.oldlib.base.PresenterHolder;
import com.telroren.pimenton.oldlib.common.view.base.BaseView;

public class RankTotalActivityContract {
    interface View extends BaseView {

    }

    interface Presenter extends PresenterHolder<View> {

    }
}
