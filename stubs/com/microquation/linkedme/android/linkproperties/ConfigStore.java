package com.microquation.linkedme.android.linkproperties;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the LinkedME SDK's configuration store (the SDK is not served). It keeps, in a
 * preferences file, what the SDK's server hands it: the loopback ports of the local server and the
 * brand / model / activity lists that decide how a link opens, and the last scheme URI saved.
 */
public class ConfigStore {

    private static ConfigStore instance;
    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("linkedme_config", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    public String getLocalPorts() {
        return prefs.getString("local_ports", "");
    }

    public void saveLocalPorts(String ports) {
        prefs.edit().putString("local_ports", ports).apply();
    }

    public String getOpenMultiBrand() {
        return prefs.getString("open_multi_brand", "");
    }

    public String getOpenMultiName() {
        return prefs.getString("open_multi_name", "");
    }

    public String getOpenMultiActivity() {
        return prefs.getString("open_multi_activity", "");
    }

    public void saveSchemeUri(String uri) {
        prefs.edit().putString("scheme_uri", uri).apply();
    }
}
