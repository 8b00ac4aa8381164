/*
 * Checks that user 60, given the ROOM_BAN_MIC permission, can close the mic of seat 1 from user
 * 51's card. It seeds the permission, enters the room and opens the card through UserCardTest's
 * helpers, then clicks the first entry of the card's mic operation list. It finishes when the
 * backend's mic list records the change.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * R7, a manager's seat control from the user card of a seated user: closing (banning) the mic
 * of their seat.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatControlTest extends WithBackend {

    @Test
    public void managerBansTheMicOfAUsersSeat() {
        // Seeded before the room is entered; 60 is the user id that UserCardTest.enterRoom logs in
        // with.
        backend.put(RoomEndpoints.permissionsKey("60"), JsonParser.parseString("[\"ROOM_BAN_MIC\"]"));
        ChannelPage page = UserCardTest.enterRoom();
        // The card is opened only after the service reports the permission, so it is built with
        // the permission in place.
        StartHelper.waitFor(() -> ServiceCenter.getService(ILiveModuleService.class)
                .hasPermission(Constants.Permission.ROOM_BAN_MIC));
        Dialog card = UserCardTest.openCard(page);

        RecyclerView operations = card.findViewById(R.id.rv_mic_operation);
        // Adapter position 0 must already be bound; findViewHolderForAdapterPosition returns null
        // for a row that has not been laid out.
        TextView closeMic = operations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_operation_name);
        assertEquals("闭麦", closeMic.getText().toString());
        closeMic.performClick();
        // Array position 1 is user 51's seat in UserCardTest's mic list, seeded with mcStatus 1;
        // the click counts as done once the backend stores mcStatus 2 there.
        StartHelper.waitFor(() -> backend.get(RoomEndpoints.micsKey(UserCardTest.ROOM)).getAsJsonArray()
                .get(1).getAsJsonObject().get("mcStatus").getAsInt() == 2);
    }
}
