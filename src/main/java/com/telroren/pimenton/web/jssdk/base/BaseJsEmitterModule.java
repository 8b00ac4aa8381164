/*
 * Base for JS modules that push events to the page. The page registers event ids through addEvent,
 * and fireEvent forwards an event to the single EventCallback only for ids that were registered,
 * either prefixed with the module name or bare. Refresh drops all registrations; destroy also
 * detaches the callback and then runs the onClear hook.
 */
package com.telroren.pimenton.web.jssdk.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telroren.wtp.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseJsEmitterModule extends BaseJsModule {
    @NonNull
    protected final Map<String, Object> events;
    private EventCallback callback;
    private static final String TAG = "BaseJsEmitterModule";

    protected void fireEvent(String eventId, Object params) {
        Logger.d(getName(), "onChange, eventId = %s", eventId);
        // With no callback set, events are dropped even if ids are registered.
        if (callback == null) {
            return;
        }
        // For a module named "Net" and eventId "change", the full id is "Net.change"; if both
        // "Net.change" and "change" are registered, the callback fires twice, full id first.
        String fullEventId = String.format("%s.%s", getName(), eventId);
        // 先尝试按全路径eventId去回调
        if (events.containsKey(fullEventId)) {
            callback.onEvent(fullEventId, params);
        }
        // 再尝试按裸eventId回调
        if (events.containsKey(eventId)) {
            callback.onEvent(eventId, params);
        }
    }

    public void setCallback(@NonNull EventCallback callback) {
        this.callback = callback;
    }

    public void removeEvent(String eventId) {
        if (!TextUtils.isEmpty(eventId) && events.containsKey(eventId)) {
            Logger.i(TAG, "[removeEvent] eventId = %s", eventId);
            events.remove(eventId);
        }
    }

    protected void fireEventWithoutParams(String eventId) {
        fireEvent(eventId, "");
    }

    public void addEvent(String eventId, Object param) {
        // Empty or null ids are ignored, and an id already present keeps its first param.
        if (!TextUtils.isEmpty(eventId) && !events.containsKey(eventId)) {
            Logger.i(TAG, "[addEvent] eventId = %s", eventId);
            events.put(eventId, param);
        }
    }

    public BaseJsEmitterModule() {
        this.events = new HashMap<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        events.clear();
        callback = null;
        // Runs after the map and the callback are cleared, so subclasses see an empty state.
        onClear();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        events.clear();
    }

    public List<String> getEventIds() {
        return null;
    }

    public void onInit() {
    }

    public void onClear() {
    }
}
