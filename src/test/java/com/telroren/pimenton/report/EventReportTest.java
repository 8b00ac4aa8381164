/*
 * Starts the app and waits for the start to store a statistics token. It then sends one click
 * event through EventReportBuilder and polls the backend's event list until that event arrives.
 * received picks an event by id and returns null while the list is absent or lacks it.
 */
package com.telroren.pimenton.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telroren.backend.ReportEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A click event reaches the backend with its id, under the statistics token the start fetched. */
@RunWith(RobolectricTestRunner.class)
public class EventReportTest extends WithBackend {

    @Test
    public void aClickEventReachesTheBackend() {
        StartHelper.storeConsent();
        StartHelper.start();
        // The event is sent only after statisticToken is non-empty, because the token and ubsid it
        // carries are compared below.
        StartHelper.waitFor(() -> !PreferenceUtils.getString("statisticToken").isEmpty());

        EventReportBuilder.newInstance().withButton("enter").sendEvent("home_enter_click");

        StartHelper.waitFor(() -> received("home_enter_click") != null);
        JsonObject event = received("home_enter_click");
        // param holds the event's parameters as a JSON string, so the button pair is matched as
        // text.
        assertTrue(event.get("param").getAsString().contains("\"button\":\"enter\""));
        // token and ubsid must equal the preference values stored by the start.
        assertEquals(PreferenceUtils.getString("statisticToken"), event.get("token").getAsString());
        assertEquals(PreferenceUtils.getString("statisticUbsId"), event.get("ubsid").getAsString());
    }

    private static JsonObject received(String eventId) {
        JsonElement events = backend.get(ReportEndpoints.EVENTS);
        // A missing events key is read as an empty array, so received returns null and waitFor
        // keeps polling.
        for (JsonElement event : events == null ? new JsonArray() : events.getAsJsonArray()) {
            if (eventId.equals(event.getAsJsonObject().get("event").getAsString())) {
                return event.getAsJsonObject();
            }
        }
        return null;
    }
}
