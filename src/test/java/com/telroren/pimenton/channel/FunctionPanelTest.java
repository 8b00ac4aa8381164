/*
 * Seeds a staff role for user 42, a banner, and the room's function state, then opens the more
 * panel from the menu button. It checks that the switches start in the seeded state. It then flips
 * boss seat, PK and love, and waits after each click for the switch to show the new state. It then
 * compares the server's stored object. The hat switch is run through on, settle and off, and each
 * hat request must carry the record id the server stored when the game was turned on.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.RoomExtrasEndpoints;
import com.telroren.backend.RoomPartsEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.panel.LiveFunctionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * G5/G6, the bottom menu's "more" panel: the room's function banners and, for the room's staff,
 * its settings in the state the server holds; each switch reaches the server and shows the new
 * state once the server took it.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionPanelTest extends WithBackend {

    /**
     * The same room that SeatTest.enterRoom enters.
     */
    private static final String ROOM = SeatTest.ROOM;

    @Test
    public void panelShowsTheRoomSettingsAndSwitchesThem() {
        // The seeded role value makes isNormalUser false for user 42, as the wait below relies on.
        backend.put(RoomEndpoints.roleKey("42"), JsonParser.parseString("2002"));
        backend.put(RoomPartsEndpoints.bannersKey(ROOM), JsonParser.parseString("[{\"name\":\"Weekly\",\"img\":\"\",\"h5Url\":\"\"}]"));
        // bossSeat is absent, so its switch starts off; the others start as seeded.
        backend.put(RoomExtrasEndpoints.functionsKey(ROOM), JsonParser.parseString("{\"pkEnable\":true,\"loveStatus\":false,\"hatTime\":5}"));
        ChannelPage page = SeatTest.enterRoom("42");
        // Waits until the role applies, so that the panel opens with the staff settings.
        StartHelper.waitFor(() -> !ServiceCenter.getService(ILiveModuleService.class).isNormalUser());

        page.findViewById(R.id.btnMenu).performClick();
        StartHelper.waitFor(() -> StartHelper.shownDialog() instanceof LiveFunctionDialog);
        Dialog panel = StartHelper.shownDialog();
        assertEquals("Weekly", ((TextView) panel.findViewById(R.id.tv_function_banner)).getText().toString());
        SwitchCompat boss = panel.findViewById(R.id.sw_boss_seat);
        SwitchCompat pk = panel.findViewById(R.id.sw_pk_enable);
        SwitchCompat love = panel.findViewById(R.id.sw_love);
        SwitchCompat hat = panel.findViewById(R.id.sw_hat);
        assertFalse(boss.isChecked());
        assertTrue(pk.isChecked());
        assertFalse(love.isChecked());
        assertFalse(hat.isChecked());

        boss.performClick();
        StartHelper.waitFor(boss::isChecked);
        pk.performClick();
        StartHelper.waitFor(() -> !pk.isChecked());
        love.performClick();
        StartHelper.waitFor(love::isChecked);
        // Gson compares objects as maps, so key order is not checked. PK and love are flipped,
        // bossSeat is added, and hatTime stays at 5.
        assertEquals(JsonParser.parseString("{\"pkEnable\":false,\"loveStatus\":true,\"hatTime\":5,\"bossSeat\":true}"),
                backend.get(RoomExtrasEndpoints.functionsKey(ROOM)));

        // The hat game: on, settled, then off, each naming the game the server started.
        hat.performClick();
        StartHelper.waitFor(hat::isChecked);
        // Turning the hat on makes the server store a record id, which later requests must name.
        String record = backend.get(RoomExtrasEndpoints.functionsKey(ROOM)).getAsJsonObject().get("hatRecordId").getAsString();
        panel.findViewById(R.id.tv_hat_settle).performClick();
        // The second hatOperate request is the settle, after the first request that turned the hat
        // on.
        StartHelper.waitFor(() -> backend.received("voi2/voiRoom/hatOperate").size() == 2);
        hat.performClick();
        StartHelper.waitFor(() -> !hat.isChecked());
        assertEquals(View.GONE, panel.findViewById(R.id.tv_hat_settle).getVisibility());
        // Request 1 is the settle and request 2 is the switch-off; both carry the id from the
        // switch-on.
        assertEquals(record, backend.received("voi2/voiRoom/hatOperate").get(1).bodyObject().get("hatRecordId").getAsString());
        assertEquals(record, backend.received("voi2/voiRoom/hatOperate").get(2).bodyObject().get("hatRecordId").getAsString());
        // After the switch-off the server's record id is the empty string.
        assertEquals("", backend.get(RoomExtrasEndpoints.functionsKey(ROOM)).getAsJsonObject().get("hatRecordId").getAsString());
    }
}
