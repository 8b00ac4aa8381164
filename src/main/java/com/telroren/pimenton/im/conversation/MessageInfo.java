/*
 * Holds the state of one chat message: a random id and msgId, sender profile data, text and media
 * fields, voice-room beans and an optional Tencent IM V2TIMMessage. Callers fill an instance
 * through its setters and read it back through its getters; most members only store or return a
 * field. Only isMsgIdEqual, getLocalCustomInt, setLocalCustomInt and deleteLocalMessage reach into
 * the attached V2TIMMessage, and each falls back to false, 0 or doing nothing while none is
 * attached. Because of that, setTimMessage has to be called before those four methods can have any
 * effect.
 */
package com.telroren.pimenton.im.conversation;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.pimenton.oldbean.httpresbean.LevelBean;
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse;
import com.telroren.pimenton.protocol.bean.BBsHeadResponse;
import com.telroren.pimenton.protocol.bean.VoiceRoomGameInfoBean;
import com.telroren.pimenton.protocol.bean.VoiceRoomGameOpBean;
import com.telroren.pimenton.protocol.bean.VoiceRoomLogoInfoBean;
import com.telroren.pimenton.protocol.bean.VoiceRoomMicSeatInfoBaen;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.wtp.log.Logger;

import java.util.UUID;

/**
 * Mutable holder whose only setup is its field initializers. A new instance gets a fresh random id
 * and msgId, status and msgType at 0, and isFollowShow true. Every other flag starts false and
 * every other reference starts null.
 */
public class MessageInfo {
    /**
     * Log tag, read only by the error callback in deleteLocalMessage.
     */
    private final String tag = "MessageInfo";

    /**
     * Random UUID string made per instance, generated separately from msgId, so the two start out
     * different. setId is the only way to change it.
     */
    private String id = UUID.randomUUID().toString();
    private boolean self;
    /**
     * Starts at 0 and changes only through setUniqueId; nothing here derives it from timMessage or
     * msgId.
     */
    private long uniqueId = 0;
    /**
     * setStatus stores any int without a range check, so values outside STATUS_0..STATUS_6 survive
     * unchanged.
     */
    private int status = 0;
    /**
     * Also a random UUID by default, so even a locally built message has a non-null msgId until
     * setMsgId overwrites it. isMsgIdEqual does not read this field.
     */
    private String msgId = UUID.randomUUID().toString();
    private String senderAvatar;
    private boolean block;
    private long msgTime;
    /**
     * The hexadecimal suffix in every MSG_TYPE_ name equals the constant's value, e.g. 0x1100 is
     * 4352 and 0x2019 is 8217. setMsgType stores any int, so this class does not itself limit
     * msgType to this set.
     */
    public static final int MSG_TYPE_0x1100 = 4352;
    public static final int MSG_TYPE_0x2170 = 8560;
    public static final int MSG_TYPE_0x1200 = 4608;
    public static final int MSG_TYPE_0x2180 = 8576;
    public static final int MSG_TYPE_0x1600 = 5632;
    public static final int MSG_TYPE_0x2190 = 8592;
    /**
     * FLAG_SET is 1, the same value as STATUS_1, so a stored int alone cannot show which of the
     * two a caller meant.
     */
    public static final int FLAG_SET = 1;
    public static final int MSG_TYPE_0x1620 = 5664;
    public static final int MSG_TYPE_0x2200 = 8704;
    public static final int MSG_TYPE_0x1300 = 4864;
    public static final int MSG_TYPE_0x2210 = 8720;
    public static final int MSG_TYPE_0x1310 = 4880;
    public static final int MSG_TYPE_0x2220 = 8736;
    public static final int MSG_TYPE_0x1320 = 4896;
    public static final int MSG_TYPE_0x2230 = 8752;
    public static final int MSG_TYPE_0x50 = 80;
    public static final int MSG_TYPE_0x2240 = 8768;
    public static final int MSG_TYPE_0x40 = 64;
    public static final int MSG_TYPE_0x2250 = 8784;
    public static final int MSG_TYPE_0x60 = 96;
    public static final int MSG_TYPE_0x2260 = 8800;
    public static final int MSG_TYPE_0x70 = 112;
    public static final int MSG_TYPE_0x2290 = 8848;
    public static final int MSG_TYPE_0x80 = 128;
    public static final int MSG_TYPE_0x2300 = 8960;
    public static final int MSG_TYPE_0x100 = 256;
    public static final int MSG_TYPE_0x2270 = 8816;
    public static final int MSG_TYPE_0x1330 = 4912;
    public static final int MSG_TYPE_0x2280 = 8832;
    public static final int MSG_TYPE_0x1340 = 4928;
    public static final int MSG_TYPE_0x2310 = 8976;
    public static final int MSG_TYPE_0x1360 = 4960;
    public static final int MSG_TYPE_0x2320 = 8992;
    public static final int MSG_TYPE_0x1410 = 5136;
    public static final int MSG_TYPE_0x2330 = 9008;
    public static final int MSG_TYPE_0x1420 = 5152;
    public static final int MSG_TYPE_0x2340 = 9024;
    public static final int MSG_TYPE_0x1510 = 5392;
    public static final int MSG_TYPE_0x2350 = 9040;
    public static final int MSG_TYPE_0x00 = 0;
    public static final int MSG_TYPE_0x2360 = 9056;
    public static final int MSG_TYPE_0x30 = 48;
    public static final int MSG_TYPE_0x2400 = 9216;
    public static final int MSG_TYPE_0x1430 = 5168;
    public static final int MSG_TYPE_0x2410 = 9232;
    public static final int MSG_TYPE_0x1440 = 5184;
    public static final int MSG_TYPE_0x2420 = 9248;
    public static final int MSG_TYPE_0x1450 = 5200;
    public static final int MSG_TYPE_0x2430 = 9264;
    public static final int MSG_TYPE_0x20 = 32;
    /**
     * DEFAULT_TYPE, DEFAULT_FLAG, DEFAULT_VALUE, MSG_TYPE_0x00 and STATUS_0 all equal 0, which is
     * also the initial msgType. A fresh instance therefore reads as type 0x00 until setMsgType
     * runs.
     */
    public static final int DEFAULT_TYPE = 0;
    public static final int MSG_TYPE_0x1460 = 5216;
    public static final int DEFAULT_FLAG = 0;
    public static final int MSG_TYPE_0x101 = 257;
    public static final int MSG_TYPE_0x1520 = 5408;
    public static final int DEFAULT_VALUE = 0;
    public static final int MSG_TYPE_0x102 = 258;
    public static final int MSG_TYPE_0x1530 = 5424;
    public static final int MSG_TYPE_0x3010 = 12304;
    public static final int MSG_TYPE_0x103 = 259;
    public static final int MSG_TYPE_0x1540 = 5440;
    public static final int MSG_TYPE_0x3020 = 12320;
    public static final int MSG_TYPE_0x104 = 260;
    public static final int MSG_TYPE_0x1550 = 5456;
    public static final int MSG_TYPE_0x3030 = 12336;
    public static final int MSG_TYPE_0x105 = 261;
    public static final int MSG_TYPE_0x1560 = 5472;
    public static final int MSG_TYPE_0x3040 = 12352;
    public static final int MSG_TYPE_0x106 = 262;
    public static final int MSG_TYPE_0x1570 = 5488;
    public static final int MSG_TYPE_0x3050 = 12368;
    public static final int MSG_TYPE_0x107 = 263;
    public static final int MSG_TYPE_0x1580 = 5504;
    public static final int MSG_TYPE_0x3060 = 12384;
    public static final int MSG_TYPE_0x108 = 264;
    public static final int MSG_TYPE_0x1591 = 5521;
    public static final int MSG_TYPE_0x3070 = 12400;
    public static final int MSG_TYPE_0x113 = 275;
    public static final int MSG_TYPE_0x2010 = 8208;
    public static final int MSG_TYPE_0x3080 = 12416;
    /**
     * STATUS_0 through STATUS_6 run from 0 to 6 in steps of one, and the status field starts at
     * STATUS_0.
     */
    public static final int STATUS_0 = 0;
    public static final int MSG_TYPE_0x2019 = 8217;
    public static final int MSG_TYPE_0x3090 = 12432;
    public static final int STATUS_1 = 1;
    public static final int MSG_TYPE_0x2020 = 8224;
    public static final int MSG_TYPE_0x3091 = 12433;
    public static final int STATUS_2 = 2;
    public static final int MSG_TYPE_0x2021 = 8225;
    public static final int MSG_TYPE_0x3092 = 12434;
    public static final int STATUS_3 = 3;
    public static final int MSG_TYPE_0x2022 = 8226;
    public static final int MSG_TYPE_0x4010 = 16400;
    public static final int STATUS_4 = 4;
    public static final int MSG_TYPE_0x2023 = 8227;
    /**
     * 0x9999 (39321) is the largest MSG_TYPE_ value; all the others are at most 0x4010 (16400).
     */
    public static final int MSG_TYPE_0x9999 = 39321;
    public static final int STATUS_5 = 5;
    public static final int MSG_TYPE_0x2024 = 8228;
    public static final int STATUS_6 = 6;
    public static final int MSG_TYPE_0x2025 = 8229;
    public static final int MSG_TYPE_0x1000 = 4096;
    public static final int MSG_TYPE_0x2070 = 8304;
    public static final int MSG_TYPE_0x1010 = 4112;
    public static final int MSG_TYPE_0x2080 = 8320;
    public static final int MSG_TYPE_0x1020 = 4128;
    public static final int MSG_TYPE_0x2090 = 8336;
    public static final int MSG_TYPE_0x1030 = 4144;
    public static final int MSG_TYPE_0x2110 = 8464;
    public static final int MSG_TYPE_0x1040 = 4160;
    public static final int MSG_TYPE_0x2120 = 8480;
    public static final int MSG_TYPE_0x1050 = 4176;
    public static final int MSG_TYPE_0x2029 = 8233;
    public static final int MSG_TYPE_0x1060 = 4192;
    public static final int MSG_TYPE_0x2030 = 8240;
    public static final int MSG_TYPE_0x1070 = 4208;
    public static final int MSG_TYPE_0x2040 = 8256;
    public static final int MSG_TYPE_0x1080 = 4224;
    public static final int MSG_TYPE_0x2050 = 8272;
    public static final int MSG_TYPE_0x1090 = 4240;
    public static final int MSG_TYPE_0x2060 = 8288;

    /**
     * Plain int with no mapping to the constants. Every MSG_TYPE_ value is distinct, so the
     * constants can serve together as switch case labels on msgType without a duplicate-label
     * clash.
     */
    private int msgType;

    public String getVcAnnounce() {
        return vcAnnounce;
    }

    public void setVcAnnounce(String vcAnnounce) {
        this.vcAnnounce = vcAnnounce;
    }

    private String vcAnnounce;//语音房公告

    /**
     * Set independently of dataPath, so a message may carry a Uri, a path, both or neither, and
     * nothing keeps them in step.
     */
    private Uri dataUri;

    /**
     * Untyped payload: getExtra returns it as Object, so readers must check its runtime type and
     * cast it themselves.
     */
    private Object extra;
    /** What a message the chat screen adds itself is about (room entry, post, ...). */
    private String extraType;
    /**
     * Neither summary nor extraType is printed by toString, so neither shows up in logged output
     * of this object.
     */
    private String summary;

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * A second untyped slot, stored independently of extra; setting one never clears the other.
     */
    private Object customObject;

    private String dataPath;

    /**
     * Both default to 0 and accept any int, including negatives. Nothing here ties them to image
     * or dataPath, so a reader that divides by them must handle 0 itself.
     */
    private int imgWidth;
    private int imgHeight;

    /**
     * peerRead and read are separate booleans that are set independently; neither is read from or
     * written to timMessage.
     */
    private boolean peerRead;
    private boolean fromLocal;

    /**
     * The sender is described by several independent strings: fromUser, fromUid and groupNameCard
     * here, plus fromNickName and nickName below. No method in this class chooses one over
     * another.
     */
    private String selfId;
    private String fromUser;
    private String groupNameCard;
    private String fromUid;


    private String image;

    private boolean read;

    public UserRoomResponse getVcFindUserBean() {
        return vcFindUserBean;
    }

    public void setVcFindUserBean(UserRoomResponse vcFindUserBean) {
        this.vcFindUserBean = vcFindUserBean;
    }

    private UserRoomResponse vcFindUserBean;

    public String getGroupHeadUrl() {
        return groupHeadUrl;
    }

    public void setGroupHeadUrl(String groupHeadUrl) {
        this.groupHeadUrl = groupHeadUrl;
    }

    private String groupHeadUrl;

    private String content;


    /**
     * group and role are set independently; role is a plain int with no range check.
     */
    private boolean group;
    private int role;

    private String fromNickName;
    /**
     * level is a long while vipLevel is an int; toString prints both, plus isVipValue.
     */
    private long level;
    private boolean isAminPlayed;
    private String vipBadge;

    public String getVipBadge() {
        return vipBadge;
    }

    public void setVipBadge(String vipBadge) {
        this.vipBadge = vipBadge;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    private int vipLevel;

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public boolean isAminPlayed() {
        return isAminPlayed;
    }


    /**
     * wle and charmLv share the LevelBean type; their getters return the stored references, so a
     * caller that mutates a returned bean changes what this message holds.
     */
    private String nickName;
    private String nmPlate;
    private LevelBean wle;
    private LevelBean charmLv;
    private String namingTitle;
    /**
     * openRedPacketStatus starts at 0 and redpacketId starts null; nothing here keeps the two
     * consistent with each other.
     */
    private int openRedPacketStatus;
    private String redpacketId;
    private BBsHeadResponse.LastPostBean chatDynomicBean;


    /**
     * Kept apart from content: each setter leaves the other field untouched, and toString prints
     * both.
     */
    private String msgBody;



    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Returns false for a null or empty ID, or when no timMessage is attached. Otherwise it
     * compares against timMessage.getMsgID(), not the local msgId field.
     */
    public boolean isMsgIdEqual(String msgID) {
        if (TextUtils.isEmpty(msgID) || timMessage == null) {
            return false;
        }
        // equals is called on the argument, which is already known to be non-empty. A null from
        // getMsgID() therefore gives false instead of throwing.
        return msgID.equals(timMessage.getMsgID());
    }


    public VoiceRoomGameInfoBean getVoiceRoomGameInfoBean() {
        return voiceRoomGameInfoBean;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }


    public VoiceRoomGameOpBean getVoiceRoomGameOpBean() {
        return voiceRoomGameOpBean;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }


    public VoiceRoomLogoInfoBean getVoiceRoomLogoInfoBean() {
        return voiceRoomLogoInfoBean;
    }

    public void setNamingTitle(String namingTitle) {
        this.namingTitle = namingTitle;
    }


    public VoiceRoomLogoInfoBean getVoiceRoomLogoVipInfoBean() {
        return voiceRoomLogoVipInfoBean;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Object getCustomObject() {
        return customObject;
    }

    public void setNmPlate(String nmPlate) {
        this.nmPlate = nmPlate;
    }

    /**
     * With no timMessage this returns 0, which cannot be told apart from a stored value of 0.
     */
    public int getLocalCustomInt() {
        if (timMessage == null) {
            return 0;
        } else {
            return timMessage.getLocalCustomInt();
        }

    }

    public void setOpenRedPacketStatus(int openRedPacketStatus) {
        this.openRedPacketStatus = openRedPacketStatus;
    }

    public String getDataPath() {

        return dataPath;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public Uri getDataUri() {

        return dataUri;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Object getExtra() {
        return extra;
    }

    public void setRedpacketId(String redpacketId) {
        this.redpacketId = redpacketId;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public VoiceRoomMicSeatInfoBaen getVoiceRoomMicSeatInfoBaen() {
        return voiceRoomMicSeatInfoBaen;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }


    public VoiceRoomMsgInfoBean getVoiceRoomMsgInfoBean() {
        return voiceRoomMsgInfoBean;
    }


    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }


    public LevelBean getWle() {
        return wle;
    }


    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    public boolean isBlock() {
        return block;
    }


    /**
     * Replaces the reference only: msgId, msgTime and the other fields are not copied from the new
     * message, so they can differ from what it holds.
     */
    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public boolean isWelcomeShow() {
        return isWelcomeShow;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public LevelBean getCharmLv() {
        return charmLv;
    }


    public String getContent() {
        return content;
    }


    public boolean isGroup() {
        return group;
    }


    public boolean isFollowShow() {
        return isFollowShow;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getSelfId() {

        return selfId;
    }

    public void setVoiceRoomGameInfoBean(VoiceRoomGameInfoBean voiceRoomGameInfoBean) {
        this.voiceRoomGameInfoBean = voiceRoomGameInfoBean;
    }

    public void setVoiceRoomGameOpBean(VoiceRoomGameOpBean voiceRoomGameOpBean) {
        this.voiceRoomGameOpBean = voiceRoomGameOpBean;
    }


    public BBsHeadResponse.LastPostBean getChatDynomicBean() {
        return chatDynomicBean;
    }


    public boolean isRead() {
        return read;
    }

    public void setVoiceRoomLogoInfoBean(VoiceRoomLogoInfoBean voiceRoomLogoInfoBean) {
        this.voiceRoomLogoInfoBean = voiceRoomLogoInfoBean;
    }


    public boolean isSelf() {
        return self;
    }

    public void setVoiceRoomLogoVipInfoBean(VoiceRoomLogoInfoBean voiceRoomLogoVipInfoBean) {
        this.voiceRoomLogoVipInfoBean = voiceRoomLogoVipInfoBean;
    }

    public void setVoiceRoomMicSeatInfoBaen(VoiceRoomMicSeatInfoBaen voiceRoomMicSeatInfoBaen) {
        this.voiceRoomMicSeatInfoBaen = voiceRoomMicSeatInfoBaen;
    }

    /**
     * Returns false only when no SDK message is attached. Otherwise it hands timMessage to the SDK
     * and returns true at once, so true means the delete was requested, not that it finished. This
     * object's own fields are left as they are.
     */
    public boolean deleteLocalMessage() {
        if (timMessage == null) {
            return false;
        }
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(timMessage, new V2TIMCallback() {
            // Nothing happens on success, and the outcome never reaches the caller, whose result
            // was already returned.
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {
                // The SDK's error code and text are logged under tag; no retry or state change
                // follows, and the earlier true return stands.
                Logger.e(tag, "deleteMessageFromLocalStorage error code = " + code + ", desc = " + desc);
            }
        });
        return true;
    }

    public void setVoiceRoomMsgInfoBean(VoiceRoomMsgInfoBean voiceRoomMsgInfoBean) {
        this.voiceRoomMsgInfoBean = voiceRoomMsgInfoBean;
    }

    public void setAminPlayed(boolean aminPlayed) {
        isAminPlayed = aminPlayed;
    }

    public void setWelcomeShow(boolean welcomeShow) {
        isWelcomeShow = welcomeShow;
    }

    public String getId() {
        return id;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public void setWle(LevelBean wle) {
        this.wle = wle;
    }

    public String getImage() {
        return image;
    }

    public void setCharmLv(LevelBean charmLv) {
        this.charmLv = charmLv;
    }

    public String getNamingTitle() {
        return namingTitle;
    }

    public void setChatDynomicBean(BBsHeadResponse.LastPostBean chatDynomicBean) {
        this.chatDynomicBean = chatDynomicBean;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private boolean isWelcomeShow;

    /**
     * Drops the value silently when timMessage is null, so setTimMessage must run first. A value
     * set before a message is attached is lost, not queued.
     */
    public void setLocalCustomInt(int value) {
        if (timMessage == null) {
            return;
        }
        timMessage.setLocalCustomInt(value);
    }

    public void setCustomObject(Object customObject) {
        this.customObject = customObject;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * Unlike the other boolean fields, this one starts true, so isFollowShow() reports true until
     * setFollowShow(false) is called.
     */
    private boolean isFollowShow = true;

    public void setFollowShow(boolean followShow) {
        isFollowShow = followShow;
    }

    public void setFromLocal(boolean fromLocal) {
        this.fromLocal = fromLocal;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setGroupNameCard(String fromNameCard) {
        this.groupNameCard = fromNameCard;
    }

    /**
     * Overwrites the random UUID assigned at construction; no null or empty check is made.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    /**
     * Stores into isVipValue, an int kept separate from vipLevel and vipBadge; getIsVipValue
     * returns it unchanged.
     */
    public void setIsVipValue(int isVip) {
        this.isVipValue = isVip;
    }

    @Override
    public String toString() {
        // Starts with the literal label MessageInfo1 and ends with Object's toString output (class
        // name and identity hash), so two instances with equal fields still print differently. id,
        // msgType, status, msgTime, timMessage and several flags are not included.
        return "MessageInfo1{" +
                "vcAnnounce='" + vcAnnounce + '\'' +
                ", msgId='" + msgId + '\'' +
                ", groupHeadUrl='" + groupHeadUrl + '\'' +
                ", fromNickName='" + fromNickName + '\'' +
                ", level=" + level +
                ", role=" + role +
                ", isAminPlayed=" + isAminPlayed +
                ", openRedPacketStatus=" + openRedPacketStatus +
                ", redpacketId='" + redpacketId + '\'' +
                ", ChatDynomicBean=" + chatDynomicBean +
                ", vcFindUserBean=" + vcFindUserBean +
                ", vipBadge='" + vipBadge + '\'' +
                ", vipLevel=" + vipLevel +
                ", isVipValue=" + isVipValue +
                ", fromUid='" + fromUid + '\'' +
                ", image='" + image + '\'' +
                ", nickName='" + nickName + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", content='" + content + '\'' +
                ", msgBody='" + msgBody + '\'' +
                ", wle=" + wle +
                ", charmLv=" + charmLv +
                ", namingTitle='" + namingTitle + '\'' +
                ", nmPlate='" + nmPlate + '\'' +
                ", isWelcomeShow=" + isWelcomeShow +
                ", isFollowShow=" + isFollowShow +
                ", isBlock=" + block +
                ", voiceRoomMsgInfoBean=" + voiceRoomMsgInfoBean +
                ", voiceRoomLogoInfoBean=" + voiceRoomLogoInfoBean +
                ", voiceRoomLogoVipInfoBean=" + voiceRoomLogoVipInfoBean +
                ", voiceRoomMicSeatInfoBaen=" + voiceRoomMicSeatInfoBaen +
                ", voiceRoomGameInfoBean=" + voiceRoomGameInfoBean +
                ", voiceRoomGameOpBean=" + voiceRoomGameOpBean +
                '}' + super.toString();
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    /**
     * May stay null for messages built locally. getLocalCustomInt, setLocalCustomInt and
     * deleteLocalMessage guard against null, as does isMsgIdEqual.
     */
    private V2TIMMessage timMessage;


    public int getStatus() {
        return status;
    }


    /**
     * Returns the attached SDK message or null. It hands out the live object, so a change made
     * through it is what getLocalCustomInt reads afterwards.
     */
    public V2TIMMessage getTimMessage() {
        return timMessage;
    }


    public long getUniqueId() {
        return uniqueId;
    }


    public long getLevel() {
        return level;
    }


    public String getMsgBody() {

        return msgBody;
    }

    /**
     * Returns the construction-time UUID unless setMsgId replaced it, so it can differ from the
     * SDK message ID that isMsgIdEqual compares against.
     */
    public String getMsgId() {


        return msgId;
    }

    public long getMsgTime() {


        return msgTime;
    }

    public int getMsgType() {


        return msgType;
    }


    public int getImgHeight() {


        return imgHeight;
    }


    public int getImgWidth() {

        return imgWidth;
    }

    public int getRole() {

        return role;
    }


    public int getOpenRedPacketStatus() {

        return openRedPacketStatus;
    }


    public String getRedpacketId() {

        return redpacketId;
    }

    public String getFromUser() {


        return fromUser;
    }

    public String getGroupNameCard() {

        return groupNameCard;
    }

    public String getFromUid() {

        return fromUid;
    }

    public String getNickName() {

        return nickName;
    }

    public String getNmPlate() {

        return nmPlate;
    }

    public int getIsVipValue() {
        return isVipValue;
    }

    public boolean isPeerRead() {

        return peerRead;
    }



    public boolean isFromLocal() {

        return fromLocal;
    }

    private int isVipValue;

    /**
     * The voice-room beans are independent references, each null until its own setter runs; none
     * of them is derived from msgType or content.
     */
    private VoiceRoomMsgInfoBean voiceRoomMsgInfoBean;
    private VoiceRoomLogoInfoBean voiceRoomLogoInfoBean;

    /**
     * A second VoiceRoomLogoInfoBean with its own getter and setter; it is stored apart from
     * voiceRoomLogoInfoBean even though the two share a type.
     */
    private VoiceRoomLogoInfoBean voiceRoomLogoVipInfoBean;
    private VoiceRoomMicSeatInfoBaen voiceRoomMicSeatInfoBaen;

    private VoiceRoomGameInfoBean voiceRoomGameInfoBean;
    private VoiceRoomGameOpBean voiceRoomGameOpBean;

}
