/*
 * One room of a party-tab list, held in public fields. Every String starts as "" and every nested
 * object as an empty instance. A field the server leaves out therefore keeps that default, so
 * label.labelName or micStatusInfo.icon can be read without first checking the parent for null.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * One room of a party-tab list (item of voi2/rank/getRoomList's roomInfos.result): cover, name,
 * description, type, hot value, label, template status and the seats' host/guest info.
 */
public class HomeRoomParams {
    public String roomId = "";
    public String roomName = "";
    public String roomDesc = "";
    public String coverIcon = "";
    public String roomTypeName = "";
    public String tpTagIcon = "";
    /**
     * Text, not a number, so sorting or comparing by heat needs a parse first.
     */
    public String roomHot = "";
    /**
     * An int with no default of its own, so it reads 0 when absent.
     */
    public int templateId;
    public Label label = new Label();
    public RoomTemplateStatus roomTemplateStatus = new RoomTemplateStatus();
    public MicStatusInfo micStatusInfo = new MicStatusInfo();

    /** The room's label: its text and colours. */
    public static class Label {
        public String labelName = "";
        public String backColor = "";
        public String fontColor = "";
    }

    /** The state of the room's template: icon, text and colours. */
    public static class RoomTemplateStatus {
        public String icon = "";
        public String content = "";
        public String bgColor = "";
        public String fontColor = "";
    }

    /** Who sits on the mics: host and guest of the master side, the slave side's host, counts. */
    public static class MicStatusInfo {
        public String icon = "";
        public String hostUserNameMaster = "";
        public String hostInfoMaster = "";
        public String hostInfoSlave = "";
        public String guestMaster = "";
        /**
         * The counts are ints that read 0 when absent; the slave side has only a woman count.
         */
        public int manNumMaster;
        public int womanNumMaster;
        public int womanNumSlave;
    }
}
