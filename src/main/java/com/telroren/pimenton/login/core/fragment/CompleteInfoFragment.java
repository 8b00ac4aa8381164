/*
 * Collects a nickname and sex for a newly registered user, then routes onward. onCreate reads the
 * arguments built by newInstance, and initData copies them into the form. onClick and
 * updateSexSelection keep sexType and the two selector styles in step. onSubmit reports events and
 * sends the profile through the shared LoginModel. Whatever the outcome, finishActivity either
 * goes to the home page or, when the realNameOnNewUser config flag is on, opens a real-name prompt
 * whose compliance check is run by ComplianceCheckTask.
 */
package com.telroren.pimenton.login.core.fragment;

import org.jetbrains.annotations.Nullable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.databinding.GjResFragmentCompleteInfoBinding;
import com.telroren.pimenton.oldbean.ComplianceCheckingResp;
import com.telroren.pimenton.ui.dialog.DialogUtils;
import com.telroren.pimenton.oldlib.realname.RealNameDialog;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.report.EventReportBuilder;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.teenager.api.ITeenagerService;
import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CompleteInfoFragment extends AbsLoginFragment<GjResFragmentCompleteInfoBinding> implements View.OnClickListener {
    private static final String TAG = "CompleteInfoFragment";

    private String nickName;
    /**
     * Starts as SEX_FEMALE and is replaced in onCreate by the sex argument when arguments exist.
     */
    private int sexType = 0; //0 girl 1 boy
    private static final int SEX_FEMALE = 0;
    private static final int SEX_MALE = 1;

    /**
     * The argument keys here must match the ones read back in onCreate.
     */
    public static CompleteInfoFragment newInstance(String nickName, int sexType) {
        CompleteInfoFragment fragment = new CompleteInfoFragment();
        Bundle args = new Bundle();
        args.putString("login_user_name", nickName);
        args.putInt("login_user_sex", sexType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gj_res_fragment_complete_info;
    }

    @Nullable
    @Override
    public String getDoneEvent() {
        return "registerPage/information";
    }

    @Override
    public void initData() {
        // A null or empty name leaves the field as laid out instead of setting blank text.
        if (!TextUtils.isEmpty(nickName)) {
            binding.etNickName.setText(nickName);
        }

        updateSexSelection();
    }

    @Override
    protected void finishActivity() {
        // Both branches route elsewhere instead of finishing the host, as the base version does.
        if (ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("realNameOnNewUser", false)) {
            showRealNameDialog();
        } else {
            exitToMain();
        }
    }

    @Override
    protected void onSubmit() {
        // 注册事件上报
        EventReportBuilder.newInstance().sendEvent("registerPage/wszl/finish");
        UmengEventReporter.reportSimpleEvent("c_app_buge_registerpage_zcwc");
        UmengEventReporter.reportEventLegacy(AppContextHolder.instance.getContext(), "click_register_information_finish");
        // Success and error both end in finishActivity, so a failed update does not keep the user
        // on this screen.
        loginModel.updateUserInfo(getNickName(), sexType, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Logger.info(TAG, "updateUserInfo is success");
                finishActivity();
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Logger.info(TAG, "updateUserInfo is error");
                finishActivity();
                return null;
            }
        });
    }

    public String getNickName() {
        // An empty field yields an empty string; otherwise the text is trimmed, so "  Ann "
        // becomes "Ann" and whitespace-only input also ends as an empty string.
        return TextUtils.isEmpty(binding.etNickName.getText()) ? "" : binding.etNickName.getText().toString().trim();
    }

    @Override
    public void initView() {
        binding.llBoySelect.setOnClickListener(this);
        binding.llGirlSelect.setOnClickListener(this);
        binding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the user clears the field, the hint is removed too, so the empty box shows
                // nothing.
                if (s.toString().length() == 0) {
                    binding.etNickName.setHint("");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_boy_select) {
            sexType = SEX_MALE;
            updateSexSelection();
        } else if (id == R.id.ll_girl_select) {
            sexType = SEX_FEMALE;
            updateSexSelection();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            nickName = getArguments().getString("login_user_name");
            // A missing sex argument falls back to SEX_FEMALE; with no arguments at all, both
            // fields keep their defaults.
            sexType = getArguments().getInt("login_user_sex", SEX_FEMALE);
        }
    }

    private void exitToMain() {
        Router.openHomePage();
    }

    private void onDialogCancel(DialogInterface dialog) {
        exitToMain();
    }

    private void showRealNameDialog() {
        // The message dialog's confirm action opens the real-name dialog. Cancelling either dialog
        // goes to the home page through onDialogCancel.
        DialogUtils.showMessageDialog(requireActivity(), getString(R.string.message_real_name_on_registration), new Runnable() {
            @Override
            public void run() {
                RealNameDialog.INSTANCE.show(requireActivity(), new ComplianceCheckTask(CompleteInfoFragment.this))
                        .setOnCancelListener(CompleteInfoFragment.this::onDialogCancel);
            }
        }).setOnCancelListener(CompleteInfoFragment.this::onDialogCancel);
    }

    private void updateSexSelection() {
        // Only SEX_MALE gets the male styling; any other value, such as an unexpected 2 from the
        // arguments, is drawn as female.
        if (sexType == SEX_MALE) {
            binding.tvBoy.setTextColor(ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.color_85fff0));
            binding.tvGirl.setTextColor(ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.common_white_30_text_color));
            binding.ivBoy.setImageResource(R.mipmap.ic_login_boy_active);
            binding.ivGirl.setImageResource(R.mipmap.ic_login_sex_unactive);
        } else {
            binding.tvBoy.setTextColor(ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.common_white_30_text_color));
            binding.tvGirl.setTextColor(ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.color_ffadd8));
            binding.ivBoy.setImageResource(R.mipmap.ic_login_sex_unactive);
            binding.ivGirl.setImageResource(R.mipmap.ic_login_girl_active);
        }
    }

    /**
     * Runs the compliance check behind a loading dialog and routes the user by the result.
     */
    static class ComplianceCheckTask implements Runnable {

        /**
         * Strong reference to the fragment, used for its activity, its shared LoginModel and
         * exitToMain.
         */
        private final CompleteInfoFragment checker;

        /**
         * Created in run; onComplianceResult dismisses it, so run must come first.
         */
        private LoadingDialog loadingDialog;

        ComplianceCheckTask(CompleteInfoFragment instance) {
            checker = instance;
        }

        @Override
        public void run() {
            // Shown before the request starts, so the user sees progress while complianceChecking
            // is pending.
            loadingDialog = new LoadingDialog(checker.requireActivity());
            loadingDialog.show();
            // The loading dialog is passed to the error path and kept in a field for the result
            // path; both dismiss it.
            checker.loginModel.complianceChecking(new ComplianceResultCallback(this), new ComplianceErrorCallback(this, loadingDialog));
        }

        public Unit onComplianceResult(ComplianceCheckingResp it) {
            loadingDialog.dismiss();
            // An adult result leaves for the home page. Otherwise the non-adult dialog is shown
            // and the user stays here, with teenager mode set only if that dialog's action runs.
            if (it.isAdult) {
                checker.exitToMain();
            } else {
                RealNameDialog.INSTANCE.showRealNameResultNonAdultDialog(checker.requireActivity(), new Runnable() {
                    @Override
                    public void run() {
                        ServiceCenter.getService(ITeenagerService.class).setTeenagersMode("2");
                    }
                });
            }
            return null;
        }

        /**
         * The error path logs, dismisses the dialog it was handed and goes to the home page, the
         * same exit as cancelling.
         */
        private Unit dialog(LoadingDialog loadingDialog) {
            Logger.error(TAG, "complianceChecking error");
            loadingDialog.dismiss();
            checker.exitToMain();
            return null;
        }

        /**
         * Entry point for ComplianceErrorCallback, which supplies the dialog captured when run
         * started.
         */
        public Unit onComplianceError(LoadingDialog loadingDialog) {
            return dialog(loadingDialog);
        }
    }
}
