/*
 * Drives the SMS verification-code step. onInitView limits the code field to four digits, resizes
 * its text, and enables the submit button only once four digits are present. Tapping the get-code
 * button calls requestSmsCode, which takes a number from fetchPhoneNumber and sends it with
 * smsType to LoginNetService.sendSmsCode. On success it opens the keyboard on the code field and
 * starts a 60-second countdown that locks the button. Subclasses can override fetchPhoneNumber and
 * updateSubmitState, and onDestroy stops the countdown.
 */
package com.telroren.pimenton.login.core.container;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.databinding.GjResContainerSmsCodeLayoutBinding;
import com.telroren.pimenton.login.core.fragment.LoginModel;
import com.telroren.pimenton.oldlib.Utils.KeyboardUtils2;
import com.telroren.pimenton.ui.container.BaseContainer;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

public class SmsCodeContainer extends BaseContainer<LoginModel, GjResContainerSmsCodeLayoutBinding> {

    private static final String TAG = "SmsCodeContainer";
    /**
     * Created on the first countdown and reused for later ones; cleared in onDestroy so no tick
     * touches the views afterwards.
     */
    private CountDownTimer countDownTimer;
    /**
     * 短信验证码的长度
     */
    public final static int CODE_LENGTH = 4;

    /**
     * Looked up from the root in onInitView, so updateSubmitState must not run before onInitView.
     */
    protected View submitButton;

    /**
     * Passed unchanged to sendSmsCode; stays null unless setSmsType is called before a code is
     * requested.
     */
    protected String smsType;

    public SmsCodeContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.rl_sms_code_input;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    @Override
    protected LoginModel createModel(Context context) {
        return null;
    }

    protected void updateSubmitState() {
        // Because the length filter caps input at four characters, submit is enabled only at
        // exactly four: "123" leaves it disabled and "1234" enables it.
        if (getSmsCode().length() < CODE_LENGTH) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    @Override
    protected void onInitView(View root) {
        super.onInitView(root);
        submitButton = root.findViewById(R.id.bt_submit);

        // A numeric input type and a length filter of CODE_LENGTH keep both the keyboard and the
        // text limited to a four-digit code.
        binding.smsCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.smsCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        binding.smsCodeEdit.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    binding.smsCodeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                } else {
                    binding.smsCodeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, deletions included, so submit is disabled again as soon as a
                // digit is removed.
                updateSubmitState();
            }
        });
        binding.getCodeButton.setOnClickListener(view -> {
            onGetCodeClicked(view);
        });
    }

    private void onGetCodeClicked(View view) {
        requestSmsCode();
    }

    @Override
    protected void onLoad() {

    }

    /**
     * By default this reads the logged-in user's phone from the IUserModule service and delivers
     * it synchronously through onNext; subclasses may override it to supply the number another
     * way.
     */
    protected void fetchPhoneNumber(AbsRxSubscriber<String> subscriber) {
        String phoneNumber = ServiceCenter.getService(IUserModule.class).getUserPhone();
        subscriber.onNext(phoneNumber);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so the countdown cannot update the binding after the
        // container is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public String getSmsCode() {
        // Empty or null text gives an empty string; otherwise surrounding whitespace is trimmed.
        if (TextUtils.isEmpty(binding.smsCodeEdit.getText())) {
            return "";
        } else {
            return binding.smsCodeEdit.getText().toString().trim();
        }
    }

    private void startCountDown() {
        // A running countdown is cancelled and the same timer is restarted from 60 seconds, so
        // repeated requests never run two timers.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    binding.getCodeButton.setEnabled(false);
                    // Integer division floors the remaining time, so 59999 ms shows as 59s; the
                    // button stays disabled and dimmed on every tick.
                    binding.getCodeButton.setText(millisUntilFinished / 1000 + "s后获取验证码");
                    binding.getCodeButton.setTextColor(ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.common_white_40_text_color));
                }

                public void onFinish() {
                    // Restores the button's enabled state, text and normal color once the 60
                    // seconds elapse.
                    binding.getCodeButton.setEnabled(true);
                    binding.getCodeButton.setText("获取验证码");
                    binding.getCodeButton.setTextColor(ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.common_white_text_color));
                }
            };
        }
        countDownTimer.start();
    }

    private void focusSmsInput() {
        // Runs after a network reply, when the activity may already be finishing, so the keyboard
        // is shown only for a valid activity.
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }
        KeyboardUtils2.showKeyboard(binding.smsCodeEdit, getActivity());
    }

    public String getSmsType() {
        return smsType;
    }

    /**
     * 手机号不为空时请求发送验证码
     * 成功后弹出输入键盘并开始倒计时
     */
    public void requestSmsCode() {
        fetchPhoneNumber(new AbsRxSubscriber<String>() {
            @Override
            public void onNext(String phoneNumber) {
                // An empty number only logs and stops: no request is sent, and neither focus nor
                // countdown starts.
                if (TextUtils.isEmpty(phoneNumber)) {
                    Logger.debug(TAG, "requestPhoneCode phoneNumber is empty");
                    return;
                }
                LoginNetService.sendSmsCode(phoneNumber, smsType, new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object object) {
                        // Focus and countdown start only after a successful send.
                        focusSmsInput();
                        startCountDown();
                    }
                });
            }
        });
    }
}
