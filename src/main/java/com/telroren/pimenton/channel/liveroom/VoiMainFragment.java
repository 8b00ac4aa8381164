/*
 * Inflates the room's main layout and, once its view exists, creates one container for each part
 * of the page, passing each the layout root and the view lifecycle owner. The containers are built
 * in onViewCreated, after onCreateView has set binding. Most are started with init right after
 * construction. The two gift-animation containers instead attachTo the shared full-screen combo
 * layer. The fields only keep the containers referenced for the fragment's lifetime; nothing else
 * in this class reads them.
 */
package com.telroren.pimenton.channel.liveroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telroren.pimenton.channel.container.BottomMenuContainer;
import com.telroren.pimenton.channel.container.GiftComboAnimContainer;
import com.telroren.pimenton.channel.container.GiftFallAnimContainer;
import com.telroren.pimenton.channel.container.GiftPanelContainer;
import com.telroren.pimenton.channel.container.MarryAnimPlayContainer;
import com.telroren.pimenton.channel.container.MessageContainer;
import com.telroren.pimenton.channel.container.MicListContainer;
import com.telroren.pimenton.channel.container.MusicIconContainer;
import com.telroren.pimenton.channel.container.NoticeNotifyContainer;
import com.telroren.pimenton.channel.container.RoomFunctionBannerContainer;
import com.telroren.pimenton.channel.container.SecondaryHeaderContainer;
import com.telroren.pimenton.channel.container.SendGiftDetailContainer;
import com.telroren.pimenton.channel.container.banner.MinorNotifyListContainer;
import com.telroren.pimenton.channel.container.banner.NotifyListContainer;
import com.telroren.pimenton.channel.container.roompop.PopQueueContainer;
import com.telroren.pimenton.channel.databinding.GjResFragmentVoiMainLayoutBinding;

/**
 * The main page of the voice room: header, seats, public chat, banners, gift layers and the
 * bottom menu, each run by its container.
 */
public class VoiMainFragment extends Fragment {

    /**
     * Set in onCreateView; every container takes its root from it, so it must exist before
     * onViewCreated runs.
     */
    private GjResFragmentVoiMainLayoutBinding binding;
    /**
     * Each container field stays null until onViewCreated and gets a fresh instance every time the
     * view is created again.
     */
    private BottomMenuContainer bottomMenuContainer;
    private PopQueueContainer popQueueContainer;
    private MessageContainer messageContainer;
    private MicListContainer micListContainer;
    private GiftPanelContainer giftPanelContainer;
    private SendGiftDetailContainer sendGiftDetailContainer;
    private GiftFallAnimContainer giftFallAnimContainer;
    private GiftComboAnimContainer giftComboAnimContainer;
    private MarryAnimPlayContainer marryAnimPlayContainer;
    private NotifyListContainer notifyListContainer;
    private MinorNotifyListContainer minorNotifyListContainer;
    private SecondaryHeaderContainer secondaryHeaderContainer;
    private RoomFunctionBannerContainer functionBannerContainer;
    private NoticeNotifyContainer noticeNotifyContainer;
    private MusicIconContainer musicIconContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = GjResFragmentVoiMainLayoutBinding.inflate(inflater, container, false);
        // Uses the view lifecycle owner, so LiveData bound in the layout stops when this view is
        // destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Containers also receive the view lifecycle owner rather than the fragment, which ties
        // their observers to this view instance.
        bottomMenuContainer = new BottomMenuContainer(binding.getRoot(), getViewLifecycleOwner());
        // Construct, then init at once; every container below follows this two-step pattern except
        // the two gift animations.
        bottomMenuContainer.init();
        // The seat screen that fits the room's mic type goes into fl_mic_content.
        micListContainer = new MicListContainer(binding.getRoot(), getViewLifecycleOwner());
        micListContainer.init();
        // Built and started the same way, with no extra setup.
        messageContainer = new MessageContainer(binding.getRoot(), getViewLifecycleOwner());
        messageContainer.init();
        // The entry pop-ups (teen-mode reminder, newbie gift pack) run one after another.
        popQueueContainer = new PopQueueContainer(binding.getRoot(), getViewLifecycleOwner());
        popQueueContainer.init();
        // The gift panel opens on ShowGiftPanelEvent and GiftPackageEvent.
        giftPanelContainer = new GiftPanelContainer(binding.getRoot(), getViewLifecycleOwner());
        giftPanelContainer.init();
        // The latest-gift bar and the falling gifts follow the room's gift records.
        sendGiftDetailContainer = new SendGiftDetailContainer(binding.getRoot(), getViewLifecycleOwner());
        sendGiftDetailContainer.init();
        giftFallAnimContainer = new GiftFallAnimContainer(binding.getRoot(), getViewLifecycleOwner());
        // The falling gifts get no init call; attachTo places them on the full-screen combo layer
        // instead.
        giftFallAnimContainer.attachTo(binding.flFullscreenComboAnimContainer);
        // The sender's gift combos count up over the page, then fly to the receivers' seats.
        giftComboAnimContainer = new GiftComboAnimContainer(binding.getRoot(), getViewLifecycleOwner());
        // Attaches to the same full-screen layer as the falling gifts, which were attached just
        // before.
        giftComboAnimContainer.attachTo(binding.flFullscreenComboAnimContainer);
        // Wedding effects (room message 1462) play one after another over the page.
        marryAnimPlayContainer = new MarryAnimPlayContainer(binding.getRoot(), getViewLifecycleOwner());
        marryAnimPlayContainer.init();
        // Broadcast banners (proposal, wedding, seize-treasure, rich ...) play one at a time.
        notifyListContainer = new NotifyListContainer(binding.getRoot(), getViewLifecycleOwner());
        notifyListContainer.init();
        // The second banner queue under it (broadcasts marked queue 2).
        minorNotifyListContainer = new MinorNotifyListContainer(binding.getRoot(), getViewLifecycleOwner());
        minorNotifyListContainer.init();
        // The viewer count under the room's header.
        secondaryHeaderContainer = new SecondaryHeaderContainer(binding.getRoot(), getViewLifecycleOwner());
        secondaryHeaderContainer.init();
        // The room's function banners (pictures or web pages) over the bottom menu.
        functionBannerContainer = new RoomFunctionBannerContainer(binding.getRoot(), getViewLifecycleOwner());
        functionBannerContainer.init();
        noticeNotifyContainer = new NoticeNotifyContainer(binding.getRoot(), getViewLifecycleOwner());
        // Started with init like the others, right after construction.
        noticeNotifyContainer.init();
        // The host's background-music button in the bottom menu.
        musicIconContainer = new MusicIconContainer(binding.getRoot(), getViewLifecycleOwner());
        // Last container created; after this line every part of the page has its container for the
        // current view.
        musicIconContainer.init();
    }

    /**
     * True when a part of the page handled back itself.
     */
    public boolean onBackPressed() {
        // Always false, so this page never claims the back press.
        return false;
    }
}
