/*
 * Drives the room page through one wedding room message and watches the pair animation player
 * appear and then hide. The test first writes a 16x16 PNG to the app cache for the avatar, and
 * four bytes to the file ResDownloadUtil gives for the play URL. It then builds the message JSON
 * with both users pointing at that avatar path and waits on the view tree.
 */
package com.telroren.pimenton.channel.gift;

import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.view.View;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.resinfo.GiftResItem;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.resinfo.ResDownloadUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A wedding message (vcType 1462) plays its downloaded animation with both partners' avatars
 * over the room; the player hides when the animation completes.
 */
@RunWith(RobolectricTestRunner.class)
public class WeddingEffectTest extends WithBackend {

    @Test
    public void weddingMessagePlaysItsEffectAndHidesWhenDone() throws Exception {
        ChannelPage page = GiftPanels.enterRoom(backend, 0, "[]");
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ana.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String playUrl = "https://example.test/res/wedding-gold.mp4";
        // The animation goes to whatever path getResFile gives for this URL, so it is present on
        // disk under the same lookup; mkdirs creates the parent folders first, since
        // FileOutputStream fails when they are missing.
        File anim = ResDownloadUtil.getResFile(new GiftResItem(playUrl));
        anim.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(anim)) {
            out.write(new byte[]{0, 0, 0, 1});
        }
        // Before the message no player view exists in the page, so the later wait shows that the
        // message created it.
        assertNull(page.findViewById(R.id.pair_mix_anima_play));

        // The user template is escaped twice because it sits inside dataContent, a JSON string
        // within the outer JSON; %s takes each partner's name.
        String user = "{\\\"name\\\":\\\"%s\\\",\\\"avatar\\\":\\\"" + avatar.getAbsolutePath() + "\\\"}";
        GiftPanels.roomMessage("{\"vcType\":1462,\"dataContent\":\"{\\\"leftUser\\\":" + String.format(user, "Ana")
                + ",\\\"rightUser\\\":" + String.format(user, "Leo")
                + ",\\\"wedding\\\":{\\\"playUrl\\\":\\\"" + playUrl + "\\\"},\\\"holdData\\\":\\\"2026-12-14\\\"}\"}");
        StartHelper.waitFor(() -> page.findViewById(R.id.pair_mix_anima_play) != null);
        View player = page.findViewById(R.id.pair_mix_anima_play);
        // Holding the reference found above, this waits for that same view to turn GONE, so the
        // player must stay in the tree and only hide when the animation completes.
        StartHelper.waitFor(() -> player.getVisibility() == View.GONE);
    }
}
