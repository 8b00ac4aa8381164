/*
 * Enters room 404, which the backend holds no data for, and waits for the room model to report
 * ROOM_STATUS_FAILED. The page's status text must then show the enter-failed string. The IM must
 * hold no member list for group 404, showing that the room never joined its group.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A room the server does not know: the room page says entering failed and the room's IM group is
 * not joined.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomEnterFailTest extends WithBackend {

    @Test
    public void aRoomTheServerDoesNotKnowIsNotEntered() {
        StartHelper.storeConsent();
        StartHelper.start();
        // The IM is logged in, so a missing member list for 404 shows that the group was not
        // joined, not that no user was logged in.
        V2TIMManager.getInstance().login("u1", "", null);
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId("404").build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // Integer.valueOf boxes the constant so equals can compare it with the LiveData's value,
        // which stays null until a status is posted.
        StartHelper.waitFor(() -> Integer.valueOf(AbsRoomModel.ROOM_STATUS_FAILED).equals(room.getRoomStatusLiveData().getValue()));
        TextView status = page.findViewById(R.id.tv_room_status);
        assertEquals(page.getString(R.string.channel_room_enter_failed), status.getText().toString());
        assertEquals(null, IMStore.groupMembers("404"));
    }
}
