/*
 * Third-party account screen that binds or unbinds WX and QQ logins. An account counts as bound
 * only when the user module returns a non-empty nickname for it. A click on an unbound row starts
 * authorization, through WxAuthHelper or the Tencent SDK, and sends the result to the shared
 * LoginModel. A click on a bound row asks for confirmation, then unbinds using the stored union
 * and open ids. Success handlers show a toast and reload user info, after which updateBindLabels
 * redraws both rows.
 */
package com.telroren.pimenton.login.core.fragment.account;

import org.jetbrains.annotations.NotNull;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.http.error.HttpErrorHelper;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.databinding.GjResFragmentBind3rdAccountBinding;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.login.core.view.QqAuthListener;
import com.telroren.pimenton.ui.dialog.DialogUtils;
import com.telroren.pimenton.oldlib.Utils.WxAuthHelper;
import com.telroren.pimenton.protocol.eventbus.QQLoginInfoBean;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.ui.util.ClickThrottle;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.AppInfoUtils;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import kotlin.Unit;

/**
 * <p>
 * 第三方账户绑定和解绑
 */
@Route(path = "/login/Bind3rdAccountFragment")
public class Bind3rdAccountFragment extends AbsLoginFragment<GjResFragmentBind3rdAccountBinding> implements View.OnClickListener {
    private static final String TAG = "Bind3rdAccountFragment";

    private TextView titleView;

    /**
     * QQ第三方SDK
     */
    private Tencent tencent;

    /**
     * Built together with tencent in loginWithQQ and null until then, which onActivityResult
     * checks.
     */
    private QqAuthListener qqListener;

    @Override
    public int getLayoutId() {
        return R.layout.gj_res_fragment_bind_3rd_account;
    }

    @Override
    public void initViews(@NotNull View view) {
        // Replaces the base initViews, so this screen wires a back view instead of the submit
        // button.
        backView = view.findViewById(R.id.tv_back);
        backView.setOnClickListener(this::handleBackClick);
        titleView = view.findViewById(R.id.tv_title);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleView.setText("第三方绑定");
        updateBindLabels();
        binding.llWxBind.setOnClickListener(this);
        binding.llQqBind.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /* QQ登录授权回调 begin **/
        if (qqListener != null) {
            // Results are forwarded to the QQ SDK only once a QQ login has been started here,
            // since forwarding needs the listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
            if (requestCode == 10100) {
                // For this one request and result code pair, the data is also passed to
                // handleResultData.
                if (resultCode == 11101) {
                    Tencent.handleResultData(data, qqListener);
                }
            }
        } else {
            Logger.info(TAG, "onActivityResult baseUiListener is null");
        }
        /* QQ登录授权回调 end **/
    }

    @Override
    public void onClick(View v) {
        // 保护点击事件不被连点
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_wx_bind) {
            toggleBindWx();
        } else if (id == R.id.ll_qq_bind) {
            toggleBindQQ();
        }
    }

    @Override
    protected void onSubmit() {
    }

    private void handleBackClick(View view) {
        // Uses the base finishActivity, which finishes the host only while it is valid.
        finishActivity();
    }

    private void loginWithQQ() {
        // The SDK instance and listener are made once and kept, so later logins reuse the same
        // listener that onActivityResult forwards to.
        if (tencent == null) {
            tencent = Tencent.createInstance(AppInfoUtils.getQqAppId(), AppContextHolder.instance.getContext());
            qqListener = new QqAuthListener(getHostActivity(), tencent) {
                @Override
                protected void onLoginInfo(QQLoginInfoBean bean) {
                    // The authorized QQ profile is passed straight to the binding request.
                    bindQQAccount(bean.unionId, bean.getOpenid(), bean.getCity(), bean.getProvince(), bean.getNickname());
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }

                @Override
                public void onError(UiError uiError) {
                    super.onError(uiError);
                    // After the base handling, the SDK error code, message and detail are logged.
                    Logger.errorFormat(TAG, "QQ授权失败: code=%d, error=%s detail=%s", uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
                }
            };
        }
        //all表示获取所有权限
        tencent.login(getHostActivity(), "all", qqListener);
    }

    private void bindQQAccount(String qqUnionId, String qqOpenId, String qqCity, String qqProvince, String qqNick) {
        // Both bind paths share handleBindError for failures.
        loginModel.bindingQQAccount(qqUnionId, qqOpenId, qqCity, qqProvince, qqNick, new Bind3rdFragmentFirstAction(this), this::handleBindError);
    }

    private void bindWxAccount(String token) {
        loginModel.bindingWxAccount(token, new Bind3rdWxBindAction(this), this::handleBindError);
    }

    /**
     * After binding, user info is reloaded so the labels show the new nickname rather than stale
     * values.
     */
    private Unit onQqBindSuccess() {
        ToastUtils.showShort("绑定成功");
        refreshUserInfo();
        return null;
    }

    private void refreshUserInfo() {
        loginModel.getUserInfo(new Bind3rdRefreshLabelsAction(this));
    }

    private Unit onWxBindSuccess() {
        ToastUtils.showShort("绑定成功");
        refreshUserInfo();
        return null;
    }

    /**
     * Shows the HTTP error message in a dialog and returns true when one exists. Returns false
     * when no message can be derived, leaving the failure unhandled here.
     */
    private Boolean handleBindError(Throwable e) {
        String errorMessage = HttpErrorHelper.getErrorMessage(e);
        if (!TextUtils.isEmpty(errorMessage)) {
            DialogUtils.showErrorDialog(requireContext(), errorMessage);
            return true;
        }
        return false;
    }

    private Unit refreshBindLabels() {
        updateBindLabels();
        return null;
    }

    /**
     * Unbinding uses the same reload path as binding.
     */
    private Unit onQqUnbindSuccess() {
        ToastUtils.showShort("解绑成功");
        refreshUserInfo();
        return null;
    }

    private Unit onWxUnbindSuccess() {
        ToastUtils.showShort("解绑成功");
        refreshUserInfo();
        return null;
    }

    /**
     * Unbind errors are swallowed: nothing is shown and true is always returned.
     */
    private Boolean consumeError(Throwable throwable) {
        return true;
    }

    private void toggleBindQQ() {
        if (ActivityUtils.isActivityInvalid(getHostActivity())) {
            Logger.error(TAG, "toggleBindQQ activity is inValid");
            return;
        }
        // An empty QQ nickname means not bound, so login starts binding; otherwise the
        // confirmation leads to unbindQQ.
        if (TextUtils.isEmpty(ServiceCenter.getService(IUserModule.class).getQQNickName())) {
            loginWithQQ();
        } else {
            DialogUtils.showUnbindConfirm(getHostActivity(), "QQ", () -> unbindQQ());
        }
    }

    private void toggleBindWx() {
        if (ActivityUtils.isActivityInvalid(getHostActivity())) {
            Logger.error(TAG, "toggleBindWx activity is inValid");
            return;
        }
        if (TextUtils.isEmpty(ServiceCenter.getService(IUserModule.class).getWxNickName())) {
            // Bound state is judged by the WX nickname, as for QQ, and the access token received
            // goes to bindWxAccount.
            WxAuthHelper.requestAccessToken(getHostActivity(), token -> bindWxAccount(token));
        } else {
            DialogUtils.showUnbindConfirm(getHostActivity(), "WX", () -> unbindWx());
        }
    }

    /**
     * 解绑 QQ 当前账户
     */
    private void unbindQQ() {
        // The ids are read from the user module at click time.
        String unionId = ServiceCenter.getService(IUserModule.class).getQQUnionId();
        String openId = ServiceCenter.getService(IUserModule.class).getQQOpenId();
        loginModel.unbindingQQAccount(unionId, openId,  new Bind3rdQqUnbindAction(this), this::consumeError);
    }

    private void unbindWx() {
        String unionId = ServiceCenter.getService(IUserModule.class).getWxUnionId();
        String openId = ServiceCenter.getService(IUserModule.class).getWxOpenId();
        loginModel.unbindingWxAccount(unionId, openId,  new Bind3rdWxUnbindAction(this), this::consumeError);
    }

    private void updateBindLabels() {
        // Bound rows show the nickname in textColorSecondary; unbound rows show a fixed label in
        // color_FF8D40.
        if (!TextUtils.isEmpty(ServiceCenter.getService(IUserModule.class).getWxNickName())) {
            binding.tvWxNick.setTextColor(AppContextHolder.instance.getContext().getResources().getColor(R.color.textColorSecondary));
            binding.tvWxNick.setText(ServiceCenter.getService(IUserModule.class).getWxNickName());
        } else {
            binding.tvWxNick.setText("未绑定");
            binding.tvWxNick.setTextColor(AppContextHolder.instance.getContext().getResources().getColor(R.color.color_FF8D40));
        }
        if (!TextUtils.isEmpty(ServiceCenter.getService(IUserModule.class).getQQNickName())) {
            binding.tvQqNick.setText(ServiceCenter.getService(IUserModule.class).getQQNickName());
            binding.tvQqNick.setTextColor(getResources().getColor(R.color.textColorSecondary));
        } else {
            binding.tvQqNick.setText("未绑定");
            binding.tvQqNick.setTextColor(AppContextHolder.instance.getContext().getResources().getColor(R.color.color_FF8D40));
        }
    }

    /**
     * Public forwarders to the private handlers, each returning null typed as Unit.
     */
    public Unit notifyQqBindSuccess() {
        onQqBindSuccess();
        return null;
    }

    public Unit notifyWxBindSuccess() {
        onWxBindSuccess();
        return null;
    }

    /**
     * Redraws both labels from the user module's current values.
     */
    public Unit notifyUserInfoLoaded() {
        refreshBindLabels();
        return null;
    }

    public Unit notifyQqUnbindSuccess() {
        onQqUnbindSuccess();
        return null;
    }

    public Unit notifyWxUnbindSuccess() {
        onWxUnbindSuccess();
        return null;
    }
}
