/*
 * Enters room 1009, owned by user 7, through the main music test's setup: user 42 holds
 * ROOM_SET_BG_MUSIC and the room is live, yet the button must be GONE because 42 is not the owner.
 */
package com.telroren.pimenton.channel.music;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** The music button's rule: in a live room only its host sees it, even with the music permission. */
@RunWith(RobolectricTestRunner.class)
public class MusicButtonRuleTest extends WithBackend {

    @Test
    public void buttonStaysHiddenInAnotherHostsRoom() throws IOException {
        ChannelPage page = BackgroundMusicTest.enterLiveRoom("1009", "7");
        assertEquals(View.GONE, page.findViewById(R.id.btnMusic).getVisibility());
    }
}
