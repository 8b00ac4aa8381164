/*
 * onCreate runs a fixed sequence: set the page layout, read the ticket from the intent, get the
 * room model, create the message handler, bind it to the model and register it, put the living
 * fragment into fl_live_content, and finally enter the channel. The handler is listening before
 * enterChannel runs. Fragment commits run asynchronously, so the fragment's view may not exist yet
 * when entering starts. onDestroy unregisters the handler before the activity is torn down.
 */
package com.telroren.pimenton.channel.core.liveroom;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.router.Router;

/**
 * The room page: opened with the ticket of the room to enter, it shows the room's living fragment,
 * lets its room message handler follow the room's IM messages, and enters the room.
 */
public abstract class AbsLivingActivity extends AppCompatActivity {

    protected AbsLivingFragment<?> livingFragment;
    protected AbsRoomModel roomData;
    private RoomMessageHandler roomMessageHandler;

    protected abstract AbsLivingFragment<?> createLivingFragment();

    protected abstract RoomMessageHandler createRoomMessageHandler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_activity_channel_page);
        // With no ticket extra this is null, and it is handed to enterChannel as is.
        TicketParams params = (TicketParams) getIntent().getSerializableExtra(Router.KEY_TICKET_PARAMS);
        roomData = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(this);
        roomMessageHandler = createRoomMessageHandler();
        // The handler gets the model before it registers, so nothing it receives finds the model
        // unset.
        roomMessageHandler.setRoomModel(roomData);
        roomMessageHandler.register();
        livingFragment = createLivingFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_live_content, livingFragment)
                .commit();
        ServiceCenter.getService(IChannelJoinService.class).enterChannel(this, params);
    }

    @Override
    protected void onDestroy() {
        roomMessageHandler.unregister();
        super.onDestroy();
    }
}
