/*
 * A bottom dialog whose content is a RoomEmoTabView for the current room id. The view gets the
 * activity, the lifecycle owner, the tag "roomPage", tab type 0, and dismiss as its callback.
 */
package com.telroren.pimenton.channel.container.emoji;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;

/**
 * The room's emoji panel at the bottom of the page, opened by the bottom menu's emoji button: the
 * emoji tab (type 0: dice, rock-paper-scissors and light burst first, then the emojis). A tap that
 * sends closes the panel.
 */
public class RoomEmoTabViewContainer extends Dialog {

    /**
     * Told when a tap in a tab sent something.
     */
    public interface ClickCallback {
        void onClicked();
    }

    public RoomEmoTabViewContainer(AppCompatActivity activity, LifecycleOwner lifecycleOwner) {
        super(activity);
        String roomId = ServiceCenter.getService(ILiveModuleService.class).getRoomId();
        // dismiss serves as the ClickCallback, so sending something closes the dialog.
        setContentView(new RoomEmoTabView(activity, lifecycleOwner, roomId, "roomPage", 0, this::dismiss));
        getWindow().setGravity(Gravity.BOTTOM);
        // Full width with the height of the content, pinned to the bottom by the gravity above.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
