/*
 * One shared instance keeps the seat index the user holds and sends seat-invitation answers to the
 * server on a background coroutine, without waiting for the server's answer or returning it.
 */
package com.telroren.pimenton.channel.core.sessesion;

import com.telroren.pimenton.channel.core.repository.RoomRepository;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The user's mic session: the seat the user holds in the current room, by its index (none while
 * the user has no seat), and the answer to an invitation onto a seat.
 */
public class MicSessionManager {

    private static final MicSessionManager INSTANCE = new MicSessionManager();

    /**
     * Null before the first setMicIndex and after clearMicIndex.
     */
    private String micIndex;

    public static MicSessionManager getInstance() {
        return INSTANCE;
    }

    public void setMicIndex(String micIndex) {
        this.micIndex = micIndex;
    }

    public void clearMicIndex() {
        micIndex = null;
    }

    /**
     * Answers the invitation onto a seat of the room: accept true takes the seat, false refuses.
     */
    public void reportInviteResult(String roomId, boolean accept) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("handle", accept);
        // Launched in GlobalScope on the IO dispatcher, so the request is tied to no page and this
        // method returns at once; the lambda hands its continuation to the suspend handleInvite,
        // which is how Java calls a Kotlin suspend function.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new RoomRepository().handleInvite(map, (Continuation) continuation));
    }
}
