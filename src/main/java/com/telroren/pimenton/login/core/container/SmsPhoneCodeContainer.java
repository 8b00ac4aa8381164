package com.telroren.pimenton.login.core.container;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.utils.AbsRxSubscriber;

/**
 * The phone number input and the SMS code input of a log-in page, in one root view. The code is
 * sent to the number typed in the phone input; an invalid number is refused there with a toast
 * and nothing is sent.
 */
public class SmsPhoneCodeContainer extends SmsCodeContainer {

    private final PhoneInputContainer phoneInputContainer;

    /**
     * Whether the code is requested as soon as the container has started.
     */
    private final boolean autoSend;

    public SmsPhoneCodeContainer(Builder builder) {
        super(builder.root, builder.lifecycleOwner);
        this.phoneInputContainer = new PhoneInputContainer.Builder(builder.root, builder.lifecycleOwner).build();
        this.autoSend = builder.autoSend;
        setSmsType(builder.scene);
    }

    public static class Builder {
        private final View root;
        private final LifecycleOwner lifecycleOwner;
        private boolean autoSend;
        private String scene;

        public Builder(View root, LifecycleOwner lifecycleOwner) {
            this.root = root;
            this.lifecycleOwner = lifecycleOwner;
        }

        public Builder setAutoSend(boolean autoSend) {
            this.autoSend = autoSend;
            return this;
        }

        /**
         * The SMS type the code is sent for (the server's scene name, e.g. "VER_CODE").
         */
        public Builder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        public SmsPhoneCodeContainer build() {
            return new SmsPhoneCodeContainer(this);
        }
    }

    /**
     * Starts the phone input, then the code input.
     */
    @Override
    public void start() {
        phoneInputContainer.start();
        super.start();
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        if (autoSend) {
            requestSmsCode();
        }
    }

    /**
     * Delivers the valid number of the phone input, or an empty string (after the phone input's
     * toast) when it is not a valid number; the callers stop on an empty number.
     */
    @Override
    protected void fetchPhoneNumber(AbsRxSubscriber<String> subscriber) {
        String phoneNumber = phoneInputContainer.getValidPhoneNumber();
        subscriber.onNext(phoneNumber == null ? "" : phoneNumber);
    }

    /**
     * Hands the phone number to listener now: its onNext gets the valid number, or an empty string
     * when the number typed is invalid (the phone input has then shown its toast).
     */
    public void setOnRequestListener(AbsRxSubscriber<String> listener) {
        fetchPhoneNumber(listener);
    }

    public String getPhoneCode() {
        return getSmsCode();
    }
}
