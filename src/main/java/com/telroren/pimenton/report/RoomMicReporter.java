/*
 * Singleton tracking two separate sessions, the user's and the mic seat's, each a
 * HeartReportInfoRequest object with a random session id and the elapsedRealtime at which it
 * began. Every method that changes them is synchronized on the one instance, so log-ins and seat
 * changes from different threads do not interleave. onUserLogin touches only the user fields and
 * the mic methods only the mic fields; the mic start time feeds the duration that onMicDown logs.
 */
package com.telroren.pimenton.report;

import android.os.SystemClock;

import com.telroren.wtp.log.Logger;

import java.util.UUID;

/**
 * Keeps the sessions that the heartbeat report (HeartReportInfoRequest) is made of. A log-in opens a
 * new user session: a fresh session id for the user, timed from the log-in.
 */
public class RoomMicReporter {

    private static final String TAG = "RoomMicReporter";

    /**
     * Built when the class loads; the private constructor keeps it the only instance.
     */
    private static final RoomMicReporter INSTANCE = new RoomMicReporter();

    /**
     * The user session, null until the first log-in.
     */
    private HeartReportInfoRequest.User userSession;

    /**
     * elapsedRealtime of the log-in that opened userSession, for its duration.
     */
    private long userSessionStart;

    /**
     * The mic session, null while the user has no seat.
     */
    private HeartReportInfoRequest.Mic micSession;

    /**
     * elapsedRealtime of the taking of the seat that opened micSession.
     */
    private long micSessionStart;

    private RoomMicReporter() {
    }

    public static RoomMicReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces any earlier user session, so each log-in is reported as its own session.
     */
    public synchronized void onUserLogin(String userId) {
        HeartReportInfoRequest.User user = new HeartReportInfoRequest.User();
        // A new random id on every log-in, even for the same userId.
        user.sessionId = UUID.randomUUID().toString();
        user.userId = userId;
        userSession = user;
        // elapsedRealtime counts from boot and ignores wall-clock changes, so a durations measured
        // from it is not skewed by the user setting the clock.
        userSessionStart = SystemClock.elapsedRealtime();
        Logger.info(TAG, "onUserLogin %s", user);
    }

    /**
     * Opens a mic session on taking a seat; taking the same seat again keeps the session.
     */
    public synchronized void onMicUp(String micId) {
        // Once a session exists, a null micId throws here. Example: up on seat 3 twice keeps one
        // session; up on seat 3 then seat 5 replaces the seat 3 session without onMicDown, so its
        // duration is never logged.
        if (micSession != null && micId.equals(micSession.micId)) {
            return;
        }
        HeartReportInfoRequest.Mic mic = new HeartReportInfoRequest.Mic();
        mic.sessionId = UUID.randomUUID().toString();
        mic.micId = micId;
        micSession = mic;
        micSessionStart = SystemClock.elapsedRealtime();
        Logger.info(TAG, "onMicUp %s", mic);
    }

    /**
     * Closes the mic session on leaving the seat.
     */
    public synchronized void onMicDown() {
        if (micSession != null) {
            // The duration runs from micSessionStart: up at 10000 ms and down at 70000 ms logs
            // 60000 ms.
            Logger.info(TAG, "onMicDown %s after %d ms", micSession, SystemClock.elapsedRealtime() - micSessionStart);
        }
        // A second call in a row finds no session and logs nothing.
        micSession = null;
    }
}
