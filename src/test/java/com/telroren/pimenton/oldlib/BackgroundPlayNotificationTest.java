/*
 * Shows the room's background-play notification through the singleton module, which starts the
 * keep-alive service. The test builds that service from the recorded start intent, runs its start
 * command, and reads the notification it put in the foreground. Removing the task must then call
 * the listener's stop, clear the playing flag and take down the notification. Because the module
 * is a shared singleton, the playing flag and listener are set right before the step that reads
 * them. No backend is used, so the class does not extend the backend base.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.BackgroundPlayModule;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.KeepAliveService;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener.BackgroundPlayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowService;

/**
 * The room's background-play notification: the room shows it through BackgroundPlayModule, the
 * keep-alive service puts it in the foreground, and closing it stops the room's playback.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPlayNotificationTest {

    @Test
    public void theRoomShowsTheNotificationAndItsCloseStopsPlayback() {
        StartHelper.storeConsent();
        StartHelper.start();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        BackgroundPlayModule module = BackgroundPlayModule.getInstance();
        module.showNotification("Ana", "room-9", "");
        assertTrue(module.isNotificationShowing());

        // The module only requests the service start; Robolectric records it as the next started
        // service.
        Intent start = app.getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), start.getComponent().getClassName());
        // Robolectric records the start but does not run the service, so create and startCommand,
        // with start id 1, run it explicitly.
        ServiceController<KeepAliveService> controller = Robolectric.buildService(KeepAliveService.class, start).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        Notification notification = service.getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("Ana", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification is posted on the app's default channel id.
        assertEquals("kiwi_default_channel", notification.getChannelId());

        // A one-element array lets the anonymous listener record that stop was called.
        boolean[] stopped = {false};
        // Playing is set to true so there is playback to stop and the flag can be seen cleared
        // afterwards.
        module.setBackgroundPlaying(true);
        module.setNotificationListener(new BackgroundPlayListener() {
            public void onPause() {}

            public void onPlay() {}

            public void onStop() {
                stopped[0] = true;
            }
        });
        // Task removal is called directly with a null intent; it reaches the module, which stops
        // playback and hides the notification.
        controller.get().onTaskRemoved(null);
        assertTrue(stopped[0]);
        assertFalse(module.isBackgroundPlaying());
        assertFalse(module.isNotificationShowing());
    }
}
