package com.microquation.linkedme.android;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.BroadcastReceiver;
import android.text.TextUtils;

import com.microquation.linkedme.android.internal.broadcast.LocalBroadcaster;
import com.microquation.linkedme.android.linkproperties.ConfigStore;
import com.microquation.linkedme.android.server.LocalServer;
import com.microquation.linkedme.android.util.LinkProperties;

/**
 * Stand-in for the LinkedME deep-link SDK's main class (the SDK is not served by the registry).
 * getInstance(context) sets the SDK up: it starts the SDK's in-tree LocalServer on the loopback
 * ports kept in ConfigStore and listens for the links the server hands on. setImmediate(true)
 * asks for a pending link to be handled now: the link's intent is started with the link's query
 * parameters as LinkProperties control parameters ("lmLinkProperties").
 */
public class LinkedME {

    private static volatile LinkedME instance;

    private final Context context;
    private boolean immediate;
    private String pendingLink;
    private String hsFrom = "";

    private LinkedME(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LinkedME getInstance() {
        return instance;
    }

    public static synchronized LinkedME getInstance(Context context) {
        if (instance == null) {
            instance = new LinkedME(context);
            instance.start();
        }
        return instance;
    }

    private void start() {
        LocalBroadcaster.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getIntExtra("code", 0) == 40201) {
                    pendingLink = intent.getStringExtra("broad_arg2");
                    if (immediate) {
                        handlePendingLink();
                    }
                }
            }
        }, new IntentFilter("cc.linkedme.linkpage.MAIN_ACTION"));
        String ports = ConfigStore.getInstance(context).getLocalPorts();
        final LocalServer server = new LocalServer(context);
        if (server.bind(ports)) {
            Thread thread = new Thread(server::start, "LinkedME-LocalServer");
            thread.setDaemon(true);
            thread.start();
        }
    }

    public LinkedME setImmediate(boolean immediate) {
        this.immediate = immediate;
        if (immediate) {
            handlePendingLink();
        }
        return this;
    }

    public String getHsFrom() {
        return hsFrom;
    }

    private void handlePendingLink() {
        if (TextUtils.isEmpty(pendingLink)) {
            return;
        }
        String link = pendingLink;
        pendingLink = null;
        try {
            Intent intent = Intent.parseUri(link, Intent.URI_INTENT_SCHEME);
            LinkProperties properties = new LinkProperties().setLMLink(link);
            android.net.Uri data = intent.getData();
            if (data != null && data.isHierarchical()) {
                for (String name : data.getQueryParameterNames()) {
                    properties.addControlParameter(name, data.getQueryParameter(name));
                }
            }
            intent.putExtra("lmLinkProperties", properties);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
            // a link that does not parse is dropped, as the SDK drops it
        }
    }
}
