/*
 * Writes a real 16 by 16 PNG into the app's cache directory and posts a vcType 176 gift record
 * with sprinkle set to true, using that file's path as the gift icon. The test then waits for the
 * first child of the fullscreen combo container to get a GiftBackgroundDrawable as its background.
 * Before the post, that child has no background.
 */
package com.telroren.pimenton.channel.gift;

import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.ui.GiftBackgroundDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A gift record that falls (sprinkle) lets copies of the gift's icon fall over the room.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftFallTest extends WithBackend {

    @Test
    public void sprinkleGiftFallsOverRoom() throws Exception {
        ChannelPage page = GiftPanels.enterRoom(backend, 0, "[]");
        // The icon is an actual PNG on disk so the image can be loaded from its path. The try
        // block closes the stream before the path is used.
        File icon = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rose.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The layer must be taken before the post, so that the check below proves the background
        // came from the message.
        View layer = ((ViewGroup) page.findViewById(R.id.fl_fullscreen_combo_anim_container)).getChildAt(0);
        assertNull(layer.getBackground());

        // dataContent is JSON inside a JSON string, so its inner quotes are escaped twice in the
        // Java source. The path goes in without escaping, so it must hold no quote or backslash.
        GiftPanels.roomMessage("{\"vcType\":176,\"dataContent\":\"{\\\"userName\\\":\\\"Ana\\\",\\\"sprinkle\\\":true,"
                + "\\\"giftInfo\\\":{\\\"giftName\\\":\\\"rose\\\",\\\"iconUrl\\\":\\\"" + icon.getAbsolutePath() + "\\\"}}\"}");
        StartHelper.waitFor(() -> layer.getBackground() instanceof GiftBackgroundDrawable);
    }
}
