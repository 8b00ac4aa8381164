/*
 * Wraps a raw binder so callers can send a synchronous transaction under a given interface
 * descriptor and read back one string. asInterface returns a local object when the binder already
 * holds one for the descriptor, and otherwise a new proxy. callRemote then writes the token and
 * arguments, transacts and reads the reply.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

public class OaidAidlProxy implements IInterface {
    private IBinder binder;
    private String descriptor;

    private OaidAidlProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    static OaidAidlProxy asInterface(IBinder binder, String descriptor) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface(descriptor);
            return localInterface instanceof OaidAidlProxy ? (OaidAidlProxy) localInterface : new OaidAidlProxy(binder, descriptor);
        }
    }

    /**
     * Null or empty strings are not written at all, so the remote side receives only the non-empty
     * arguments in order; e.g. (null, "x", "", 5) sends just "x" with transaction code 5.
     */
    public String callRemote(String first, String second, String third, int code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken(this.descriptor);
            if (!TextUtils.isEmpty(first)) {
                data.writeString(first);
            }

            if (!TextUtils.isEmpty(second)) {
                data.writeString(second);
            }

            if (!TextUtils.isEmpty(third)) {
                data.writeString(third);
            }

            binder.transact(code, data, reply, 0);
            // Rethrows an exception reported by the remote side, which the catch below turns into
            // an empty string.
            reply.readException();
            return reply.readString();
        } catch (Throwable throwable) {
            try {
                data.recycle();
                reply.recycle();
            } catch (Exception ignored) {
            }
            return "";
        }
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
