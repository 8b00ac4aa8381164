/*
 * Wraps the phone-number input of the login screen. onInitView wires focus, text and click
 * listeners to the bound edit field, so the clear button shows only for non-empty text and the
 * text grows once something is typed. Text changes go to an optional EditInputListener, set
 * through the Builder or later through setEditInputListener. getPhoneNumber normalizes the typed
 * text, getValidPhoneNumber checks it, and checkPhoneRegistered sends a valid number to
 * LoginNetService.validatePhone. The keyboard is shown on resume and hidden on destroy.
 */
package com.telroren.pimenton.login.core.container;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.databinding.GjResContainerPhoneInputLayoutBinding;
import com.telroren.pimenton.login.core.fragment.LoginModel;
import com.telroren.pimenton.oldlib.Utils.ChatNavigator;
import com.telroren.pimenton.oldlib.Utils.KeyboardUtils2;
import com.telroren.pimenton.protocol.idl.FindPhoneResp;
import com.telroren.pimenton.ui.container.BaseContainer;
import com.telroren.pimenton.ui.text.InputHelper;
import com.telroren.pimenton.utils.AbsRxSubscriber;

/**
 * 输入手机号码组件
 */
public class PhoneInputContainer extends BaseContainer<LoginModel, GjResContainerPhoneInputLayoutBinding> {


    /**
     * Read at each text change rather than captured, so a listener replaced through
     * setEditInputListener takes effect on the next keystroke; may be null.
     */
    private EditInputListener editInputListener;
    /**
     * Copied from the Builder and applied to the edit field only at the end of onInitView.
     */
    protected boolean editable;

    /**
     * 手机号长度
     */
    public static final int PHONE_LENGTH = 11;

    /**
     * Hands the root view and lifecycle owner from the builder to the base container, then copies
     * the editable flag and the listener.
     */
    public PhoneInputContainer(Builder builder) {
        super(builder.root, builder.lifecycleOwner);
        this.editable = builder.editable;
        this.editInputListener = builder.editInputListener;
    }

    /**
     * Collects optional settings before construction; editable defaults to true and the listener
     * to null, so new Builder(root, owner).build() gives an editable field with no listener.
     */
    public static class Builder {
        private View root;
        private LifecycleOwner lifecycleOwner;
        private boolean editable = true;// 是否可编辑
        private EditInputListener editInputListener;

        public Builder(View root, LifecycleOwner lifecycleOwner) {
            this.root = root;
            this.lifecycleOwner = lifecycleOwner;
        }

        public Builder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        public Builder setEditInputListener(EditInputListener editInputListener) {
            this.editInputListener = editInputListener;
            return this;
        }

        public PhoneInputContainer build() {
            return new PhoneInputContainer(this);
        }
    }

    @Override
    protected int getContainerId() {
        return R.id.ll_phone_input_layout;
    }

    /**
     * Trims the text and strips every inner space, so " 138 0013 8000 " becomes "13800138000";
     * null or blank text yields an empty string, never null.
     */
    public String getPhoneNumber() {
        if (binding.phoneEdit.getText() != null) {
            String phoneNumber = binding.phoneEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumber)) {
                return "";
            } else {
                return phoneNumber.replace(" ", "");
            }
        } else {
            return "";
        }
    }

    @Override
    protected void onLoad() {

    }

    @Override
    protected LoginModel createModel(Context context) {
        return null;
    }

    @Override
    protected void onInitView(View root) {
        super.onInitView(root);
        // On focus the clear button appears only if the field already holds text, and it is hidden
        // whenever focus leaves, even if text remains.
        binding.phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
                    binding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.clearButton.setVisibility(View.GONE);
                }
            }
        });

        binding.phoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text uses 17sp and any text 20sp, so the size changes as the first
                // character is typed and again when the last one is deleted.
                if (s.length() == 0) {
                    binding.phoneEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                } else {
                    binding.phoneEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the focus listener, this shows the clear button for any non-empty text
                // regardless of focus; the external listener is notified after the button update.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.clearButton.setVisibility(View.GONE);
                } else {
                    binding.clearButton.setVisibility(View.VISIBLE);
                }
                if (editInputListener != null) {
                    editInputListener.afterTextChanged(s);
                }
            }
        });
        binding.phoneEdit.addTextChangedListener(new InputHelper.ClearButtonWatcher(binding.phoneEdit));
        binding.clearButton.setOnClickListener(view -> {
            clearPhoneInput(view);
        });
        // Applied last, after all listeners are attached, so a non-editable field keeps them in
        // place.
        binding.phoneEdit.setEnabled(editable);
    }

    public void setEditInputListener(EditInputListener editInputListener) {
        this.editInputListener = editInputListener;
    }

    private void clearPhoneInput(View view) {
        // Setting empty text fires the text watchers, which hide the clear button, shrink the text
        // to 17sp and notify the listener.
        binding.phoneEdit.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard tied to the phone field when the container is torn down;
        // onResume shows it again each time the container resumes.
        KeyboardUtils2.hideKeyboard(binding.phoneEdit, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils2.showKeyboard(binding.phoneEdit, getActivity());
    }

    /**
     * 检查手机号
     */
    public void checkPhoneRegistered(AbsRxSubscriber<FindPhoneResp> subscriber) {
        // A null result means validation failed and a toast was already shown, yet the subscriber
        // still gets an error with its own message, so both reach the user.
        String validPhoneNumber = getValidPhoneNumber();
        if (validPhoneNumber != null) {
            LoginNetService.validatePhone(validPhoneNumber, subscriber);
        } else {
            subscriber.onError(new Exception("请输入正确的手机号"));
        }
    }

    /**
     * 获取手机号码
     */
    public String getValidPhoneNumber() {
        String phone = getPhoneNumber();
        // Validity is decided by ChatNavigator.isValidPhone on the normalized number; on failure
        // this method shows the toast itself.
        if (!ChatNavigator.isValidPhone(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return null;
        }
        return phone;
    }
}
