/*
 * Checks the resource prefetch that starts with the app. The backend serves one animation file and
 * a gift list holding one absolute address and one relative one. Once the app is started and its
 * clock moved on, ILiveResModule must map the absolute address to a cached file with the served
 * bytes and map nothing to the relative one. The mount list and the pop-up resource request are
 * checked through the requests the backend received.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.telroren.backend.GiftEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.core.resinfo.ILiveResModule;
import com.telroren.pimenton.utils.config.HostConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The room's animation resources are fetched ahead once the app has started: the gift
 * animations the server lists are downloaded, byte for byte, into the resource cache, those without
 * an absolute http(s) address are left out, and the mount and live pop-up lists are asked for too.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveResModuleTest extends WithBackend {

    @Test
    public void giftAnimationsAreDownloadedAheadAtStart() throws Exception {
        // BASE_URL plus a path gives the absolute address; the backend serves the file under that
        // same path.
        String url = HostConfig.BASE_URL + "cdn/rose.mp4";
        // The animation file as the file server holds it.
        byte[] frames = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', (byte) 0x9c};
        backend.putFile("cdn/rose.mp4", frames);
        backend.put(GiftEndpoints.GIFT_PLAYS, JsonParser.parseString(
                "[{\"giftId\":\"9\",\"mp4Url\":\"" + url + "\"},{\"giftId\":\"10\",\"mp4Url\":\"cdn/lily.mp4\"}]"));
        StartHelper.storeConsent();
        StartHelper.start();
        // The first fetch runs a second after the service starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ILiveResModule res = ServiceCenter.getService(ILiveResModule.class);
        StartHelper.waitFor(() -> res.getFileByGiftResUrl(url) != null);
        File file = res.getFileByGiftResUrl(url);
        // The cached file must hold exactly the bytes the backend served.
        assertArrayEquals(frames, Files.readAllBytes(file.toPath()));
        // The relative cdn/lily.mp4 is never fetched, so no file is mapped to it.
        assertNull(res.getFileByGiftResUrl("cdn/lily.mp4"));
        StartHelper.waitFor(() -> !backend.received("growing/dressUp/listByType").isEmpty());
        StartHelper.waitFor(() -> !backend.received("voi2/res/getRes").isEmpty());
        // The pop-up request must name RichLevelPopup as the first of its types.
        assertEquals("RichLevelPopup", backend.received("voi2/res/getRes").get(0).bodyObject()
                .getAsJsonArray("types").get(0).getAsString());
    }
}
