/*
 * Posts combo events straight to the event bus, without the panel, and checks the room page's
 * full-screen combo layer. Two running events for combo c1, with counts 10 then 20, must leave the
 * layer showing 20, the latest. A third, finished event for the same combo must then take its gift
 * icon off the layer within 400 ms of main-looper time. Its only receiver, user 77, sits on no
 * seat, since the room has none.
 */
package com.telroren.pimenton.channel.giftx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftMicUserBean;
import com.telroren.pimenton.channel.container.gift.event.GiftComboEvent;
import com.telroren.pimenton.channel.gift.GiftPanels;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.utils.EventBusUtils;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room page shows a gift combo's count over the page while it runs; once over, a combo
 * whose receivers sit on no seat fades away.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftComboAnimTest extends WithBackend {

    @Test
    public void comboCountShownThenFadesAway() {
        ChannelPage page = GiftPanels.enterRoom(backend, 100, "[]");
        ViewGroup layer = page.findViewById(R.id.fl_fullscreen_combo_anim_container);
        // Only giftId and iconUrl are set; every other field keeps its Gson default.
        VcGiftInfoBean.GiftListBean.ListBean gift = new Gson().fromJson("{\"giftId\":1,\"iconUrl\":\"\"}",
                VcGiftInfoBean.GiftListBean.ListBean.class);
        GiftMicUserBean target = new GiftMicUserBean();
        target.userId = "77";

        // After the combo id and gift come 1, the count (10 here, 20 next), the receivers and
        // whether the combo is over; only the count changes between the first two events.
        EventBusUtils.post(new GiftComboEvent("c1", gift, 1, 10, Collections.singletonList(target), false));
        EventBusUtils.post(new GiftComboEvent("c1", gift, 1, 20, Collections.singletonList(target), false));
        // Idling runs the posted work, so both events are handled before the count is read.
        StartHelper.idle();
        TextView count = layer.findViewById(R.id.tvCombo);
        assertEquals("20", count.getText().toString());

        EventBusUtils.post(new GiftComboEvent("c1", gift, 1, 20, Collections.singletonList(target), true));
        // Only 400 ms of looper time are run, so the fade must remove the icon within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(layer.findViewById(R.id.ivGiftIcon));
    }
}
