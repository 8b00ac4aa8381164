/*
 * Operations a seat screen implements. MicOperatePopup calls some of them with the popup's seat
 * position.
 */
package com.telroren.pimenton.channel.mic;

/**
 * The seat operations a mic-seat screen carries out: for a seat (by mic id) from the seat
 * operation popup, for a user (by uid) from the user card, and the mic hand-over.
 */
public interface IMicOperation {

    /**
     * The popup calls this for flag 8 and calls autoUpMic for flag 4; both items show the same
     * label there.
     */
    void upMic(int micId);

    void autoUpMic(int micId);

    void applyMic(int micId);

    void applyMicByType(int type);

    void pickMic(int micId);

    void onClickEmptyMic(int micId);

    void upMicToEmptySeat();

    /**
     * The popup calls lockMic for flag 1, unlockMic for flag 2, applyMic for flag 0x10 and pickMic
     * for flag 0x20.
     */
    void lockMic(int micId);

    void unlockMic(int micId);

    void banMic(int micId);

    void unbanMic(int micId);

    void dropMicSeat(int micId);

    void offMic(int micId, String targetUid);

    void inviteUser(String targetUid);

    void handleMicApply(boolean handle);

    void dropUserMic(String targetUid);

    void offUserMic(String targetUid);

    void banUserMic(String targetUid);

    void unbanUserMic(String targetUid);

    void kickAndLockMic(String targetUid);

    void passMic(String userId);

    void showDeliverUsers();
}
