package com.telroren.pimenton.channel.liveroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telroren.pimenton.channel.container.BottomMenuContainer;
import com.telroren.pimenton.channel.databinding.GjResFragmentVoiMainLayoutBinding;

/**
 * The main page of the voice room: header, seats, public chat, banners, gift layers and the
 * bottom menu, each run by its container.
 */
public class VoiMainFragment extends Fragment {

    private GjResFragmentVoiMainLayoutBinding binding;
    private BottomMenuContainer bottomMenuContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GjResFragmentVoiMainLayoutBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bottomMenuContainer = new BottomMenuContainer(binding.getRoot(), getViewLifecycleOwner());
        bottomMenuContainer.init();
    }

    /**
     * True when a part of the page handled back itself.
     */
    public boolean onBackPressed() {
        return false;
    }
}
