/*
 * Supplies the voice room screen's concrete parts to AbsLivingActivity: a VoiLivingFragment for
 * the content and a RoomMessageTransmitter for room messages. It also decides what the back key
 * does.
 */
package com.telroren.pimenton.channel.liveroom;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.liveroom.AbsLivingActivity;
import com.telroren.pimenton.channel.core.liveroom.AbsLivingFragment;
import com.telroren.pimenton.channel.core.liveroom.RoomMessageHandler;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.wtp.log.Logger;

/**
 * 直播间Activity
 */
@Route(path = "/voice/VoiceRoomActivity")
public class ChannelPage extends AbsLivingActivity {

    private static final String TAG = "ChannelPage";

    @Override
    protected AbsLivingFragment<?> createLivingFragment() {
        return new VoiLivingFragment();
    }

    @Override
    protected RoomMessageHandler createRoomMessageHandler() {
        // The handler receives this activity so it can show dialogs and popups on it and leave the
        // channel on its behalf.
        return new RoomMessageTransmitter(ChannelPage.this);
    }

    @Override
    public void onBackPressed() {
        //优先让子Fragment处理
        if (livingFragment != null && livingFragment.onBackPressed()) {
            Logger.debug(TAG, "onBackPressed livingFragment is handle");
            return;
        }
        // Only reached when the fragment did not consume back. Instead of finishing directly, the
        // join service is asked to leave the channel with the current roomData, and the default
        // back handling is never called here.
        ServiceCenter.getService(IChannelJoinService.class).leaveChannel(this, roomData);
    }
}
