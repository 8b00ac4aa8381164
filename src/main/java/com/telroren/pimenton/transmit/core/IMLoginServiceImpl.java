/*
 * Two SDK listeners are attached to V2TIMManager in onStart and removed in onStop, and each fans
 * its callback out to every registered IMEventListener. login wraps V2TIMManager's log-in and
 * turns its callback into the optional Runnable and Consumer. Listeners can be registered at any
 * time, but events only flow between onStart and onStop.
 */
package com.telroren.pimenton.transmit.core;

import androidx.core.util.Consumer;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.transmit.api.IMEventListener;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Logs in to the IM SDK and passes its message events on to the registered IMEventListeners.
 */
@Service
@NoProguard
public class IMLoginServiceImpl extends AbsXService implements IIMLoginService {
    private static final String TAG = "IMLoginServiceImpl";

    /**
     * Copy-on-write lets dispatch loops run while listeners are added or removed. Each loop walks
     * a snapshot, so a listener removed during a dispatch may still receive that event.
     */
    private final CopyOnWriteArrayList<IMEventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Only the kicked-offline event is forwarded, and it reaches listeners as onForceOffline.
     */
    private final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() {
            for (IMEventListener listener : listeners) {
                listener.onForceOffline();
            }
        }
    };

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            for (IMEventListener listener : listeners) {
                listener.onNewMessage(msg);
            }
        }

        @Override
        public void onRecvMessageRevoked(String msgID) {
            // A revoked message reaches listeners as handleInvoke, carrying the revoked message's
            // id.
            for (IMEventListener listener : listeners) {
                listener.handleInvoke(msgID);
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Attached here rather than at construction, so no SDK events are forwarded before the
        // service starts.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        V2TIMManager.getInstance().addIMSDKListener(sdkListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener);
    }

    @Override
    public void login(String userId, String userSig, Runnable onSuccess, Consumer<Integer> onFailed) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.info(TAG, "im login success " + userId);
                // Both callbacks are optional; a null one is skipped after the result is logged.
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }

            @Override
            public void onError(int code, String desc) {
                Logger.error(TAG, "im login failed, code=" + code + ", desc=" + desc);
                if (onFailed != null) {
                    onFailed.accept(code);
                }
            }
        });
    }

    @Override
    public void addIMEventListener(IMEventListener listener) {
        // contains uses equals, so adding the same listener instance twice still delivers each
        // event to it only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }
}
