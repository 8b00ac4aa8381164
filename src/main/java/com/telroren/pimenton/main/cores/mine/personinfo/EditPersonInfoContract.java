/*
 * Declares what the edit-profile view and its presenter offer each other. The presenter takes an
 * UpdateUserInfoRequest, and the view hears back through onUpdateSuccess or onUpdateFailed.
 */
package com.telroren.pimenton.main.cores.mine.personinfo;

import com.telroren.pimenton.oldlib.bean.request.UpdateUserInfoRequest;
import com.telroren.pimenton.oldlib.common.view.base.BaseView;

/**
 * Contract between the edit-profile screen and its presenter.
 */
public interface EditPersonInfoContract {

    /**
     * Told how a profile update ended.
     */
    interface EditPersonInfoView extends BaseView {
        void onUpdateSuccess();

        void onUpdateFailed(Throwable e);
    }

    interface Presenter {
        /**
         * Results reach the view through its callbacks, not through a return value.
         */
        void updateUserInfo(UpdateUserInfoRequest request);
    }
}
