/*
 * Drives one profile update. It shows the view's loading state and subscribes the repository call
 * through BasePresenter.addSubscribe. It then reports the result to the view via onUpdateSuccess
 * or onUpdateFailed.
 */
package com.telroren.pimenton.main.cores.mine.personinfo;

import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.bean.request.UpdateUserInfoRequest;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;

/**
 * Presenter of the edit-profile screen: sends the profile to api2/user/updateUserInfo, with the
 * loading spinner up while it runs, and tells the view how it ended.
 */
public class EditPersonInfoPresenter extends BasePresenter<EditPersonInfoContract.EditPersonInfoView>
        implements EditPersonInfoContract.Presenter {

    public EditPersonInfoPresenter(EditPersonInfoContract.EditPersonInfoView view) {
        super(view);
    }

    @Override
    public void updateUserInfo(UpdateUserInfoRequest request) {
        // Called before the request starts, so the loading state is up even if the call fails at
        // once.
        bView.showLoadingView();
        addSubscribe(ApiRepository.getInstance().updateUserInfo(request), new BaseObserver<String>(bView) {
            @Override
            public void onNext(String s) {
                // The returned string is not read, so any onNext counts as success.
                bView.onUpdateSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // The view is told first, and then BaseObserver's own error handling runs.
                bView.onUpdateFailed(e);
                super.onError(e);
            }
        });
    }
}
