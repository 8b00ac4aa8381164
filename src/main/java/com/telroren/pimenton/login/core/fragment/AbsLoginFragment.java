/*
 * Base for login-flow screens built on BaseFragment. After the view is created it wires the
 * bt_submit view to onSubmit. createViewModel fetches a LoginModel scoped to the host activity, so
 * every fragment in that activity shares one instance. Subclasses override onSubmit for their own
 * action, and an override of initViews replaces the submit wiring.
 */
package com.telroren.pimenton.login.core.fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.mvvm.mvvm.BaseFragment;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.wtp.log.Logger;

public abstract class AbsLoginFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    protected View submitView;
    /**
     * Set only in createViewModel, which must run before anything that uses the model.
     */
    protected LoginModel loginModel;
    protected View backView;

    public void initViews(@NotNull View view) {
        submitView = view.findViewById(R.id.bt_submit);
        submitView.setOnClickListener(this::handleSubmitClick);
        Logger.debug("AbsLoginFragment", "mSubmitView listener set");
    }

    @Nullable
    @Override
    public ViewModel createViewModel() {
        // Using requireActivity as the owner ties the model to the activity. The factory ignores
        // modelClass and always builds a LoginModel, so this provider is only valid for
        // LoginModel.
        loginModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.Factory() {
            @NotNull
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NotNull  @NonNull Class<T> modelClass) {
                return (T) new LoginModel();
            }
        }).get(LoginModel.class);
        return loginModel;
    }

    protected void finishActivity() {
        if (!ActivityUtils.isActivityInvalid(getActivity())) {
            requireActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    protected void onSubmit() {
        Logger.debug("AbsLoginFragment", "onSubmit");
    }

    private void handleSubmitClick(View view) {
        onSubmit();
    }
}
