/*
 * Joins a PhoneInputContainer and the SMS code input of the base SmsCodeContainer on one root
 * view. A Builder collects the flags; the constructor builds the phone input on the same root and
 * lifecycle owner and sets the SMS type from the scene. start runs the phone input and then, when
 * needCode is set, the base start; onLoad may then send a code at once. Every number the base asks
 * for comes from the phone input through fetchPhoneNumber. requestSmsCode can put a server check
 * for an already bound number before the send.
 */
package com.telroren.pimenton.login.core.container;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.protocol.idl.FindPhoneResp;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.pimenton.utils.DataCallback;

/**
 * The phone number input and the SMS code input of a log-in page, in one root view. The code is
 * sent to the number typed in the phone input; an invalid number is refused there with a toast
 * and nothing is sent.
 */
public class SmsPhoneCodeContainer extends SmsCodeContainer {

    /**
     * Built here rather than passed in, so it always shares this container's root and lifecycle
     * owner.
     */
    private final PhoneInputContainer phoneInputContainer;

    /**
     * Whether the code is requested as soon as the container has started.
     */
    private final boolean autoSend;

    /**
     * Whether the code input is part of the page; without it only the phone input starts.
     */
    private final boolean needCode;

    /**
     * Whether the number is checked with the server before a code is sent to it: a number already
     * bound to an account gets no code, and phoneBoundCallback hears whether it was bound.
     */
    private final boolean checkPhoneBound;
    /**
     * May be null; each use checks it before calling.
     */
    private final DataCallback<Boolean> phoneBoundCallback;

    public SmsPhoneCodeContainer(Builder builder) {
        super(builder.root, builder.lifecycleOwner);
        this.phoneInputContainer = new PhoneInputContainer.Builder(builder.root, builder.lifecycleOwner).build();
        this.autoSend = builder.autoSend;
        this.needCode = builder.needCode;
        this.checkPhoneBound = builder.checkPhoneBound;
        this.phoneBoundCallback = builder.phoneBoundCallback;
        // The scene goes to setSmsType unchanged, and is null when setScene was never called.
        setSmsType(builder.scene);
    }

    /**
     * Defaults are needCode true, autoSend and checkPhoneBound false, and scene and callback null.
     */
    public static class Builder {
        private final View root;
        private final LifecycleOwner lifecycleOwner;
        private boolean autoSend;
        private String scene;
        private boolean needCode = true;
        private boolean needPassword;
        private boolean checkPhoneBound;
        private DataCallback<Boolean> phoneBoundCallback;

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

        public Builder setNeedCode(boolean needCode) {
            this.needCode = needCode;
            return this;
        }

        /**
         * Whether the page asks for a password as well; this container has no password input, so
         * the pages that use it pass false.
         */
        public Builder setNeedPassword(boolean needPassword) {
            this.needPassword = needPassword;
            return this;
        }

        public Builder setCheckPhoneBound(boolean checkPhoneBound) {
            this.checkPhoneBound = checkPhoneBound;
            return this;
        }

        public Builder setPhoneBoundCallback(DataCallback<Boolean> phoneBoundCallback) {
            this.phoneBoundCallback = phoneBoundCallback;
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
        // With needCode false the base code input is never started, so only the phone input works.
        if (needCode) {
            super.start();
        }
    }

    @Override
    protected void onLoad() {
        // The base load runs first; the automatic request then goes through this class's
        // requestSmsCode, so the bound check applies to it too.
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
        // Answers synchronously with exactly one onNext and no onError or onComplete, so the
        // subscriber must not wait for completion.
        String phoneNumber = phoneInputContainer.getValidPhoneNumber();
        subscriber.onNext(phoneNumber == null ? "" : phoneNumber);
    }

    /**
     * With checkPhoneBound, a code is sent only to a number the server does not refuse as bound;
     * the server's refusal is told to phoneBoundCallback as true, an accepted number as false.
     */
    @Override
    public void requestSmsCode() {
        if (!checkPhoneBound) {
            super.requestSmsCode();
            return;
        }
        // The server check answers asynchronously, and nothing is sent until it returns.
        phoneInputContainer.checkPhoneRegistered(new AbsRxSubscriber<FindPhoneResp>() {
            @Override
            public void onNext(FindPhoneResp findPhoneResp) {
                // A reply without an error means the number is free; the callback hears false
                // before the code is requested.
                if (phoneBoundCallback != null) {
                    phoneBoundCallback.onNext(false);
                }
                // Calls the base implementation directly; calling requestSmsCode here would run
                // this override again and repeat the check without end.
                SmsPhoneCodeContainer.super.requestSmsCode();
            }

            @Override
            public void onError(Throwable e) {
                // Only an ApiException, a refusal from the server, counts as bound: the callback
                // hears true and no code is sent. Any other error is dropped, with no callback and
                // no code.
                if (e instanceof com.telroren.pimenton.http.ApiException && phoneBoundCallback != null) {
                    phoneBoundCallback.onNext(true);
                }
            }
        });
    }

    /**
     * Gives callback the valid number of the phone input, or an empty string when the number
     * typed is not valid (the phone input has then shown its toast).
     */
    public void requestPhoneNumber(DataCallback<String> callback) {
        // Same lookup as fetchPhoneNumber, but for a DataCallback; callback must not be null.
        String phoneNumber = phoneInputContainer.getValidPhoneNumber();
        callback.onNext(phoneNumber == null ? "" : phoneNumber);
    }

    /**
     * Hands the phone number to listener now: its onNext gets the valid number, or an empty string
     * when the number typed is invalid (the phone input has then shown its toast).
     */
    public void setOnRequestListener(AbsRxSubscriber<String> listener) {
        // Nothing is stored, so later edits reach the listener only through another call.
        fetchPhoneNumber(listener);
    }
}
