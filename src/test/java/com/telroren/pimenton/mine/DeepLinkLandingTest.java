package com.telroren.pimenton.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.microquation.linkedme.android.util.LinkProperties;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.oldlib.MiddleActivity;
import com.telroren.pimenton.oldlib.widget.customwebview.PubWebActivity;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.pimenton.utils.config.ActivityUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The deep-link landing page (the activity LinkedME opens with the link's parameters) keeps
 * where the link came from and, for a signed-in user, opens the link's web page with the user's
 * token when the page is on the app's own H5 host, and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkLandingTest extends WithBackend {

    @Test
    public void theLinkSourceIsKeptAndTheWebPageOpens() {
        MinePages.signIn(backend, "dl-1", "{\"userName\":\"Ana\"}");
        LinkProperties link = new LinkProperties()
                .addControlParameter("comeFrom", "share")
                .addControlParameter("comeUser", "9")
                .addControlParameter("url", ActivityUrls.getH5BaseUrl() + "/page?token=token");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiddleActivity.class).putExtra("lmLinkProperties", link);
        MiddleActivity page = Robolectric.buildActivity(MiddleActivity.class, intent).setup().get();

        assertTrue(page.isFinishing());
        assertEquals("share", PreferenceUtils.getString("comeFrom"));
        assertEquals("9", PreferenceUtils.getString("comeUser"));
        Intent opened = MinePages.nextStarted();
        assertNotNull(opened);
        assertEquals(PubWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ActivityUrls.getH5BaseUrl() + "/page?token=dl-1", opened.getStringExtra("webUrl"));

        // A link to another site opens without the user's token.
        link = new LinkProperties().addControlParameter("url", "https://other.example/page?token=token");
        Robolectric.buildActivity(MiddleActivity.class, intent.putExtra("lmLinkProperties", link)).setup();
        assertEquals("https://other.example/page?token=token", MinePages.nextStarted().getStringExtra("webUrl"));
    }
}
