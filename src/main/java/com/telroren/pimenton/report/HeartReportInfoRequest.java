/*
 * Holds one heartbeat report as four optional parts: device, user, room and mic. Each part is a
 * plain record of a session id, an id and a duration, all stored as strings. Callers fill the
 * parts through the setters and the nested classes' public fields, and toString nests each part's
 * own toString for logging.
 */
package com.telroren.pimenton.report;

public class HeartReportInfoRequest {

    /**
     * 设备基本信息
     */
    private Device device;
    /**
     * 用户uid
     */
    private User user;
    /**
     * 房间id
     */
    private Room2 room;
    /**
     * 位置信息
     */
    private Mic mic;

    public Device getDevice() {
        return device;
    }

    public void setMic(Mic mic) {
        this.mic = mic;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setRoom(Room2 room) {
        this.room = room;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Mic getMic() {
        return mic;
    }

    public User getUser() {
        return user;
    }

    public Room2 getRoom() {
        return room;
    }

    /**
     * The fields are public with no checks; duration is text, so its unit and number format depend
     * entirely on whoever fills it.
     */
    public static class Device {
        @Override
        public String toString() {
            return "Device{" +
                    "sessionId='" + sessionId + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }

        public String sessionId;
        public String deviceId;
        public String duration;


    }

    public static class User {
        @Override
        public String toString() {
            return "User{" +
                    "sessionId='" + sessionId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }

        public String sessionId;
        public String userId;
        public String duration;

    }

    /**
     * Room2's toString labels itself "Room{", so the log output does not match the class name.
     */
    public static class Room2 {


        @Override
        public String toString() {
            return "Room{" +
                    "sessionId='" + sessionId + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }

        public String sessionId;
        public String roomId;
        public String duration;

    }

    public static class Mic {
        @Override
        public String toString() {
            return "Mic{" +
                    "sessionId='" + sessionId + '\'' +
                    ", micId='" + micId + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }

        public String sessionId;
        public String micId;
        public String duration;

    }

    /**
     * A part that was never set prints as null, as in device=null.
     */
    @Override
    public String toString() {
        return "HeartReportInfoRequest{" +
                "device=" + device +
                ", user=" + user +
                ", room=" + room +
                ", mic=" + mic +
                '}';
    }
}
