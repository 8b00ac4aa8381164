/*
 * A read-only holder for the room-entry answer: it has getters only, apart from
 * RoomInfo.setPrivateRoom. Both classes are Serializable, and RoomInfo must stay so, or
 * serializing the outer object fails once roomInfo is set.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/applyRoom/enterVoiceRoomByRoomId, voi2/room/enterRoom, voi2/room/queryRoomBriefInfo:
 * the room, the audio engine to use (rtcType 1 Agora, 2 Zego) and the token that joins its audio
 * channel.
 */
public class EnterVoiceRoomResponse implements java.io.Serializable {

    private RoomInfo roomInfo;
    /**
     * The audio channel token, kept as received; nothing here checks or refreshes it.
     */
    private String token;
    private int rtcType;
    /** Whether the room asks a user not in teen mode to consider it on entering. */
    private boolean isTeenagerPopup;

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public String getToken() {
        return token;
    }

    public int getRtcType() {
        return rtcType;
    }

    /**
     * The getter name repeats "is" because the field itself begins with "is"; renaming either one
     * changes the property name that bean tools derive.
     */
    public boolean isIsTeenagerPopup() {
        return isTeenagerPopup;
    }

    /**
     * The room: its number shown to users, its owner, name and cover, its state (roomStatus "2":
     * frozen), whether it is live (playState "2", "1" stopped), whether it is locked (privateRoom
     * 1), its type and skin and its number of seats.
     */
    public static class RoomInfo implements java.io.Serializable {

        private String roomNumber;
        private String ownerId;
        private String ownerName;
        private String ownerAvatar;
        private String roomName;
        private String roomCover;
        /**
         * roomStatus and playState are Strings, so compare them with equals against "2" or "1",
         * not with ==.
         */
        private String roomStatus;
        private String playState;
        /**
         * privateRoom is an int flag that has a setter but no getter in this class.
         */
        private int privateRoom;
        private String roomType;
        private String roomSkin;
        private int micrNumber;
        /** Cross-room PK state: 0 when the room is in no PK. */
        private int pkState;
        /** The game being played in the room (1 = the hat game), 0 for none. */
        private int playType;

        public int getPkState() {
            return pkState;
        }

        public int getPlayType() {
            return playType;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerAvatar() {
            return ownerAvatar;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomCover() {
            return roomCover;
        }

        public String getRoomStatus() {
            return roomStatus;
        }

        public String getPlayState() {
            return playState;
        }

        /**
         * This is the only setter, so a held copy of the room can be updated locally, for example
         * setPrivateRoom(1) after the room is locked.
         */
        public void setPrivateRoom(int privateRoom) {
            this.privateRoom = privateRoom;
        }

        public String getRoomType() {
            return roomType;
        }

        public String getRoomSkin() {
            return roomSkin;
        }

        public int getMicrNumber() {
            return micrNumber;
        }
    }
}
