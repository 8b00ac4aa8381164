/*
 * Opens the room with the PK seat screen and follows the notice through three PK states. The
 * backend first reports status 0, and the stage and punishment views show their idle texts. Two
 * room messages of type 114 then move the PK to status 1, with a timestamp and a punishment, and
 * then to status 2. After each one the test checks the stage text, the punishment text and whether
 * the countdown shows.
 */
package com.telroren.pimenton.channel.seats;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telroren.backend.SeatsEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.pk.MicPKFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * G8, the red-vs-blue PK in the room: the PK notice under the PK seats follows the server's PK
 * progress and the PK stage messages.
 */
@RunWith(RobolectricTestRunner.class)
public class PkRoomTest extends WithBackend {

    /** Seat 0 (red) holds user 77; the others are empty (user "0"). */
    static final String SEATS = "[{\"index\":0,\"userId\":\"77\",\"userName\":\"Red\",\"mcStatus\":1},"
            + "{\"index\":1,\"userId\":\"0\",\"mcStatus\":1},{\"index\":2,\"userId\":\"0\",\"mcStatus\":1},"
            + "{\"index\":3,\"userId\":\"0\",\"mcStatus\":1},{\"index\":4,\"userId\":\"0\",\"mcStatus\":1}]";

    @Test
    public void pkNoticeFollowsProgressAndStageMessages() {
        // Status 0 is served before the room opens, so the first stage text comes from this
        // progress.
        backend.put(SeatsEndpoints.pkKey(SeatsRoom.ROOM), JsonParser.parseString("{\"status\":0}"));
        ChannelPage page = SeatsRoom.enter(backend, 2, SEATS);
        View seats = SeatsRoom.seatScreen(page, MicPKFragment.class).getView();
        StartHelper.waitFor(() -> "尚未开始".equals(text(seats, R.id.tv_pk_stage)));
        assertEquals("暂无惩罚", text(seats, R.id.tv_punish));

        // dataContent is JSON inside a string, hence the double escaping; timestamp 300000 is
        // passed as it stands.
        SeatsRoom.serverPosts("{\"vcType\":114,\"dataContent\":\"{\\\"status\\\":1,\\\"timestamp\\\":300000,\\\"punish\\\":\\\"sing a song\\\"}\"}");
        StartHelper.waitFor(() -> "比赛阶段".equals(text(seats, R.id.tv_pk_stage)));
        // The punishment view puts a label and a newline before the server's punishment text.
        assertEquals("惩罚：\nsing a song", text(seats, R.id.tv_punish));
        assertEquals(View.VISIBLE, seats.findViewById(R.id.tv_count_down).getVisibility());

        SeatsRoom.serverPosts("{\"vcType\":114,\"dataContent\":\"{\\\"status\\\":2,\\\"punish\\\":\\\"sing a song\\\"}\"}");
        StartHelper.waitFor(() -> "惩罚阶段".equals(text(seats, R.id.tv_pk_stage)));
        // In the status 2 stage the countdown is GONE, not just hidden.
        assertEquals(View.GONE, seats.findViewById(R.id.tv_count_down).getVisibility());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
