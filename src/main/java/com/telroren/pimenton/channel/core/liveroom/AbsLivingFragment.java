/*
 * Inflates its binding with the view lifecycle as owner, so LiveData bound in the layout stops
 * updating once the view is destroyed. onViewCreated fetches the shared room model, may set the
 * window translucent, then runs onRootViewCreated before observeRoomState. That order means the
 * room's parts already exist when the first room status reaches them. refresh reads the room id
 * back from the model for both requests.
 */
package com.telroren.pimenton.channel.core.liveroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;

/**
 * The room's content on the room page: binds its layout, shares the page's room model, builds
 * its parts in onRootViewCreated and follows the room status. Back goes to it first.
 */
public abstract class AbsLivingFragment<VB extends ViewDataBinding> extends Fragment {

    protected VB binding;
    protected AbsRoomModel roomModel;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void observeRoomState();

    protected abstract void exitRoom();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view lifecycle, not the fragment's own, is used so that bound LiveData does not
        // outlive the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Up to here roomModel is null, so refresh and anything else using it must wait until the
        // view is created.
        roomModel = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(requireActivity());
        if (isImmersive()) {
            // The flag goes on the activity's window and is never cleared here, so it stays for
            // the rest of the page.
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        onRootViewCreated(view);
        observeRoomState();
    }

    protected void onRootViewCreated(@NonNull View rootView) {
    }

    /**
     * Loads the room's seats and details again (FragmentRefreshCallback hands this on).
     */
    public void refresh() {
        roomModel.requestMicList(roomModel.getRoomId());
        roomModel.requestRoomDetail(roomModel.getRoomId());
    }

    public AbsLivingActivity getLivingActivity() {
        // Null when the fragment is not attached. The host must be an AbsLivingActivity, or the
        // cast throws.
        return (AbsLivingActivity) getActivity();
    }

    /**
     * True when the fragment handled back itself; the page then stays.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Whether the room's content is drawn under the status bar.
     */
    protected boolean isImmersive() {
        return false;
    }
}
