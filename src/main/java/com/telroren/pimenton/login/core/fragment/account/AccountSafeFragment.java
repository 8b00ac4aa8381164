/*
 * Account and security settings screen, registered under a router path. initData shows the bound
 * phone number or a not-bound label. initView titles the action bar and makes four rows clickable.
 * onClick dispatches on the view id to open the account-deletion web page, show a toast, open the
 * third-party binding page, or ask for confirmation before revoking consent. The static helpers
 * return null typed as Unit, the form Kotlin function types expect from Java.
 */
package com.telroren.pimenton.login.core.fragment.account;

import org.jetbrains.annotations.NotNull;

import android.app.ActivityManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.databinding.GjResFragmentAccountSafeBinding;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.dialog.CommonLightDialog;
import com.telroren.pimenton.ui.dialog.ConfirmDialogInfo;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.ui.widgets.TelrorenActionBar;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.config.ActivityUrls;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

@Route(path = "/login/AccountSafeFragment")
public class AccountSafeFragment extends AbsLoginFragment<GjResFragmentAccountSafeBinding> implements View.OnClickListener {
    private static final String TAG = "AccountSafeFragment";

    /**
     * Set in initViews and read by initView, so initViews must have run first.
     */
    private TelrorenActionBar actionBar;

    @Override
    public int getLayoutId() {
        return R.layout.gj_res_fragment_account_safe;
    }

    @Override
    public void initData() {
        refreshPhoneBinding();
    }

    private void refreshPhoneBinding() {
        if (ServiceCenter.getService(IUserModule.class).isHasBindPhone()) {
            binding.llChangeAccount.setSubText(ServiceCenter.getService(IUserModule.class).getAsteriskEncryptedPhoneNumber());
        } else {
            binding.llChangeAccount.setSubText("未绑定");
        }
    }

    @Override
    public void initViews(@NotNull View view) {
        // Replaces the base initViews, so no submit button is wired on this screen.
        actionBar = (TelrorenActionBar) findViewById(R.id.action_bar);
    }

    /**
     * Empty, so nothing happens even if a submit action reaches it.
     */
    @Override
    protected void onSubmit() {

    }

    @Override
    public void initView() {
        actionBar.setTitle("账号与安全");
        binding.llDelAccount.setOnClickListener(this);
        binding.llChangeAccount.setOnClickListener(this);
        binding.llThirdBind.setOnClickListener(this);
        binding.clearAppBut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the host activity is invalid, since each branch shows UI or
        // navigates from it.
        if (ActivityUtils.isActivityInvalid(getHostActivity())) {
            Logger.error(TAG, "onClick activity is InValid");
            return;
        }

        int id = v.getId();
        if (id == R.id.ll_del_account) {
            UmengEventReporter.reportEventLegacy(AppContextHolder.instance.getContext(), "click_delete_account");
            String deleteHint = ActivityUrls.getCancelAccountUrl();
            // Nothing opens when the configured URL is not a valid string, though the click has
            // already been reported.
            if (StringHelper.isValidString(deleteHint)) {
                Map bundle = new HashMap<>();
                bundle.put("webUrl", deleteHint);
                Router.navigate("/common/PubWebActivity", bundle);
            }
        } else if (id == R.id.ll_change_account) {
            // This row only shows a toast and opens no page.
            ToastUtils.showShort("已绑定手机号");
        } else if (id == R.id.ll_third_bind) {
            Router.openThirdBindPage();
        } else if (id == R.id.clearAppBut) {
            ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo(
                "",
                "使用甜椒App需要同意《隐私协议》内容，撤销同意协议后将退出App",
                "取消",
                "撤销并退出"
            );
            // Which action runs on each button is decided by AccountSafeFirstAction and
            // AccountSafeSecondAction.
            new CommonLightDialog(getHostActivity(), dialogInfo, AccountSafeFirstAction.INSTANCE, AccountSafeSecondAction.INSTANCE).show();
        }
    }

    // Wipes all of the app's user data.
    static Unit clearAppUserData() {
        ((ActivityManager) AppContextHolder.instance.getContext().getSystemService("activity")).clearApplicationUserData();
        // ActivityManager.clearApplicationUserData also stops the app when it succeeds, so code
        // after the wipe cannot be counted on to run.
        return null;
    }

    /**
     * No-op counterpart, returning null typed as Unit.
     */
    static Unit cancelClearAppUserData() {
        return null;
    }
}
