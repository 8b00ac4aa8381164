/*
 * Binds to a remote service and blocks the calling thread on a shared latch until the connection
 * callback hands over the binder, then wraps that binder in an OaidAidlProxy for the given
 * descriptor. Once a proxy exists, further bind calls return true without binding again, and a
 * disconnect clears it.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public class OaidServiceConnection implements ServiceConnection {
    private IBinder binder;
    private OaidAidlProxy service;
    private String descriptor;
    private CountDownLatch latch;

    OaidServiceConnection(String descriptor, CountDownLatch latch) {
        this.descriptor = descriptor;
        this.latch = latch;
    }

    public OaidAidlProxy getService() {
        return this.service;
    }

    public boolean bindService(Context app, Intent serviceIntent) {
        if (app == null) {
            return false;
        } else if (this.service != null) {
            return true;
        } else {
            try {
                // Flag 1 is BIND_AUTO_CREATE. The await below needs onServiceConnected, which
                // Android delivers on the main thread, so this must not be called from the main
                // thread.
                boolean bound = app.bindService(serviceIntent, this, 1);
                if (!bound) {
                    return false;
                }
                this.latch.await();
                this.service = OaidAidlProxy.asInterface(this.binder, this.descriptor);
                return bound;
            } catch (Throwable throwable) {
                return false;
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.binder = service;
            this.latch.countDown();
        } catch (Throwable throwable) {
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service = null;
        this.binder = null;
    }

}
