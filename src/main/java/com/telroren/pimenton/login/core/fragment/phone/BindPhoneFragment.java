/*
 * Phone-binding screen reached through the route /login/BindPhoneFragment. initView builds and
 * starts an SmsPhoneCodeContainer that needs an SMS code but no password, and that checks whether
 * the number is already bound. On submit, the container delivers the phone number asynchronously.
 * A non-empty number is paired with the container's SMS code and passed to bindPhone, which sends
 * both through LoginNetService and then either navigates onward or shows a failure toast. onSubmit
 * depends on initView having assigned the container first, and subclasses override bindPhone to
 * change where the number and code go.
 */
package com.telroren.pimenton.login.core.fragment.phone;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.http.HttpObserver;
import com.telroren.pimenton.login.core.ProtocolAgreement;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.container.SmsPhoneCodeContainer;
import com.telroren.pimenton.login.core.databinding.GjResFragmentBindPhoneBinding;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.utils.DataCallback;
import com.telroren.wtp.log.Logger;

@Route(path = "/login/BindPhoneFragment")
public class BindPhoneFragment extends AbsLoginFragment<GjResFragmentBindPhoneBinding> {

    private static final String TAG = "CodeLoginFragment";
    /**
     * Assigned only in initView; onSubmit reads it, so a submit before initView has run has no
     * container to ask.
     */
    protected SmsPhoneCodeContainer phoneCodeContainer;

    @Override
    public int getLayoutId() {
        return R.layout.gj_res_fragment_bind_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onSubmit() {
        phoneCodeContainer.requestPhoneNumber(new DataCallback<String>() {
            @Override
            public void onNext(String phoneNumber) {
                // A null or empty number stops here, and the user gets no feedback beyond this log
                // line.
                if (TextUtils.isEmpty(phoneNumber)) {
                    Logger.error(TAG, "requestPhoneCode phoneNumber is empty");
                    return;
                }
                // The SMS code is read from the container inside the callback, after the number
                // has been delivered.
                String code = phoneCodeContainer.getSmsCode();
                bindPhone(phoneNumber, code);
            }
        });

    }

    protected void bindPhone(String phone, String code) {
        // Stops before the request because the HttpObserver below is built on the host context.
        if (ActivityUtils.isInvalid(getHostContext())) {
            Logger.error(TAG, "bindPhone context is null");
            return;
        }
        LoginNetService.bindPhone(phone, code, new HttpObserver<ThirdBindResponse.DataBean>(getHostContext()) {
            @Override
            public void onNext(ThirdBindResponse.DataBean dataBean) {
                super.onNext(dataBean);
                Router.navigateAfterBindPhone();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The toast says binding the phone failed, and it is shown after the base
                // observer's own error handling.
                ToastUtils.showShort("绑定手机失败");
            }
        });
    }


    /**
     * Assignment and start() happen in one expression, so the container is running as soon as it
     * exists; the scene is BIND_PHONE.
     */
    @Override
    public void initView() {
        (phoneCodeContainer = new SmsPhoneCodeContainer.Builder(binding.getRoot(), this)
                .setNeedCode(true).setNeedPassword(false).setCheckPhoneBound(true).setScene("BIND_PHONE")
                .setPhoneBoundCallback(new DataCallback<Boolean>() {
                    @Override
                    public void onNext(Boolean phoneBound) {
                        // Only a true result warns that the number is already bound to another
                        // account; false does nothing.
                        if (phoneBound) {
                            ToastUtils.showShort("该手机号已被绑定，请使用其他手机号");
                        }
                    }
                }).build()).start();

        // Tapping the protocol text opens the agreement web view.
        binding.tvProtocol.setOnClickListener(v -> ProtocolAgreement.openCallboardWebView());
    }
}
