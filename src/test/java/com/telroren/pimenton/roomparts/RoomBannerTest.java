/*
 * Seeds one function banner for room 1008, enters the room, and checks that the banner becomes
 * visible and that the request named room 1008. Tapping its image must start WebActivity with the
 * banner's h5Url. It then calls LiveWebJsModule.changeContainerWidth directly, as a banner page
 * would, and checks that the banner width follows the collapse flag.
 */
package com.telroren.pimenton.roomparts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomPartsEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.jsweb.LiveWebJsModule;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.pimenton.web.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The room's function banners show what the server holds for the room and a tap opens the
 * banner's page. A banner's web page sets the banner's width.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomBannerTest extends WithBackend {

    @Test
    public void functionBannerShowsOpensAndTakesItsPagesWidth() {
        // The banner is seeded before entering, so the room's banner request finds it.
        backend.put(RoomPartsEndpoints.bannersKey(PartsRoom.ROOM), JsonParser.parseString(
                "[{\"name\":\"act\",\"img\":\"http://127.0.0.1/a.png\",\"showType\":0,\"actPageTag\":1,"
                        + "\"h5Url\":\"https://example.test/act\"}]"));
        ChannelPage page = PartsRoom.enter(backend);
        View banner = page.findViewById(R.id.fun_banner);
        StartHelper.waitFor(() -> banner.getVisibility() == View.VISIBLE);
        // The first findActBanner request body carries the room id.
        assertEquals(PartsRoom.ROOM, backend.received("voi2/voiRoom/findActBanner").get(0).bodyObject().get("roomId").getAsString());

        // The page is laid out so the banner image has a size and can take the click.
        PartsRoom.layOut(page);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        page.findViewById(R.id.img_in_banner).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        // The banner's h5Url is passed on as the webUrl extra.
        assertEquals("https://example.test/act", opened.getStringExtra("webUrl"));

        // The banner's web page asks for a width (the "Live" module's changeContainerWidth):
        // its real width while collapsed, its largest width when opened.
        Map<String, String> width = new HashMap<>();
        // Widths arrive as dp strings and are converted with dp2px. With collapse true the width
        // is realWidth (120 dp); with collapse false it is maxWidth (300 dp).
        width.put("maxWidth", "300");
        width.put("realWidth", "120");
        width.put("collapse", "true");
        new LiveWebJsModule().changeContainerWidth(width);
        assertEquals(DensityUtils.dp2px(page, 120), banner.getLayoutParams().width);
        // The same map is reused with only collapse changed, so just that flag moves the width
        // from 120 to 300 dp.
        width.put("collapse", "false");
        new LiveWebJsModule().changeContainerWidth(width);
        assertEquals(DensityUtils.dp2px(page, 300), banner.getLayoutParams().width);
    }
}
