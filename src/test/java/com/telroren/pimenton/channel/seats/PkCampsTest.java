/*
 * Takes the PK view model from the PK seat screen in a room where only seat 0 is taken, by user
 * 77, and calls its camp logic directly. enableStartPk gets a callback for the server's answer and
 * a refusal callback. With the blue camp empty, the refusal must run and no enableStartPk request
 * may reach the backend. createWinningMember is then fed two results parsed with Gson: a red win
 * gives one winner, the MVP, and a blue win gives none.
 */
package com.telroren.pimenton.channel.seats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.pk.MicPKFragment;
import com.telroren.pimenton.channel.mic.pk.MicPKViewModel;
import com.telroren.pimenton.oldlib.bean.VoiPkResultBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VoicePkResultResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The PK model's camps follow the PK seats (seats 0-3 red, the rest blue): a PK with an empty
 * camp does not start, and the winners are the seated users of the winning camp.
 */
@RunWith(RobolectricTestRunner.class)
public class PkCampsTest extends WithBackend {

    @Test
    public void campsFollowTheSeats() {
        ChannelPage page = SeatsRoom.enter(backend, 2, PkRoomTest.SEATS);
        MicPKViewModel pk = (MicPKViewModel) SeatsRoom.seatScreen(page, MicPKFragment.class).getMicViewModel();
        // Idle lets the model take in the seat list before its camps are used.
        StartHelper.idle();

        // Only the red camp is seated: the PK cannot start and the server is not asked.
        AtomicBoolean refused = new AtomicBoolean();
        // The first lambda would handle the server's answer; here the refusal runs instead, since
        // blue has nobody seated.
        pk.enableStartPk(response -> null, () -> {
            refused.set(true);
            return null;
        });
        assertTrue(refused.get());
        assertTrue(backend.received("voi2/voiRoom/pk/enableStartPk").isEmpty());

        List<VoiPkResultBean> winners = pk.createWinningMember(new Gson().fromJson(
                "{\"victoryStatus\":\"red\",\"mvpUserId\":\"77\"}", VoicePkResultResponse.class));
        assertEquals(1, winners.size());
        assertEquals("Red", winners.get(0).getCampName());
        assertTrue(winners.get(0).getCompMvp());
        // Blue has no seated user, so its win gives an empty list even though an MVP id is given.
        assertTrue(pk.createWinningMember(new Gson().fromJson(
                "{\"victoryStatus\":\"blue\",\"mvpUserId\":\"77\"}", VoicePkResultResponse.class)).isEmpty());
    }

}
