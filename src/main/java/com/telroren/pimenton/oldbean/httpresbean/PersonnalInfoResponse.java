/*
 * Holds one user's profile as the user card and the profile page read it, all through getters with
 * no setters, so a parsed instance stays as received. The class and every nested type implement
 * Serializable because Java serialization writes the whole object graph and throws
 * NotSerializableException on any non-transient field whose object cannot be serialized. Nested
 * types group the levels, clan, CP card, interests, rooms, gift wall, medal group and skills. A
 * reference field that the answer never sets stays null, so readers check lists and nested objects
 * before using them.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's profile as voi2/voiRoom/getVoicePersonInfo and voi2/voiRoom/getPersonalInfo answer it:
 * the room's user card and the profile page read it.
 */
public class PersonnalInfoResponse implements Serializable {

    private String userName;
    private String avatarUrl;
    /**
     * A String, while niceId is a long; the two are separate fields and neither is derived from
     * the other.
     */
    private String userNumber;
    /**
     * A long, so ids beyond int range, such as 3000000000, still fit.
     */
    private long niceId;
    private int niceIdLevel;
    private String remark;
    private String desc;
    /**
     * Text, not a number, so compare it with equals against a string value.
     */
    private String gender;
    /**
     * Text, not a number, so any arithmetic on it needs parsing first.
     */
    private String age;
    private String birthday;
    private String city;
    private String province;
    private String accType;
    private int role;
    private int status;
    private String attention;
    private int followersNum;
    private String medalStr;
    /**
     * Read through getShowMute, not an is-getter; getShowKickOut follows the same form.
     */
    private boolean showMute;
    private boolean showKickOut;
    /**
     * One entry for each operation already held, so an empty list means the user holds none of
     * them.
     */
    private List<VoiRoomOperateBean> voiRoomOperate;
    private CharmLevelV3 charmLevelV3;
    /**
     * Its userLevelId of 0 means no level, so test that before showing its shortIcon.
     */
    private UserLevelV3 userLevelV3;
    private RichLevelV3 richLevelV3;
    private ClanBean clan;
    /**
     * Serializable, as this class requires of every non-transient field that it writes.
     */
    private CpDetailsBean cp;
    private String roomId;
    private String linkMicRoomId;
    private boolean hasSkill;
    private List<InterestBean> interestList;
    private String ipAddressLocation;
    /**
     * A flag read next to distance; distance is already text, so no unit conversion happens here.
     */
    private boolean displayDistance;
    private String distance;
    /**
     * Like the other booleans here, it is read through a get-prefixed getter.
     */
    private boolean displayPosition;
    private String officialCertificationUrl;
    /**
     * Plain strings, which are serializable, so no wrapper type is needed.
     */
    private List<String> otherImg;
    private int sysBlacklistMark;
    private String titleContent;
    private long effId;
    /**
     * Hash text kept as received; nothing here computes or checks it.
     */
    private String md5;
    private String svgaUrl;
    private String animeEffectUrl;
    /**
     * Each VoiceRoomBean carries its own roomId, separate from this profile's roomId field.
     */
    private List<VoiceRoomBean> rooms;
    private List<UserGiftsBean> userGifts;
    private List<GameCommodityBean> gameCommodity;
    private MedalV1VO medalV1VO;

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public long getNiceId() {
        return niceId;
    }

    public int getNiceIdLevel() {
        return niceIdLevel;
    }

    public String getRemark() {
        return remark;
    }

    public String getDesc() {
        return desc;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getAccType() {
        return accType;
    }

    public int getRole() {
        return role;
    }

    public int getStatus() {
        return status;
    }

    public String getAttention() {
        return attention;
    }

    public int getFollowersNum() {
        return followersNum;
    }

    public String getMedalStr() {
        return medalStr;
    }

    public boolean getShowMute() {
        return showMute;
    }

    public boolean getShowKickOut() {
        return showKickOut;
    }

    public List<VoiRoomOperateBean> getVoiRoomOperate() {
        return voiRoomOperate;
    }

    public CharmLevelV3 getCharmLevelV3() {
        return charmLevelV3;
    }

    public UserLevelV3 getUserLevelV3() {
        return userLevelV3;
    }

    public RichLevelV3 getRichLevelV3() {
        return richLevelV3;
    }

    public ClanBean getClan() {
        return clan;
    }

    public CpDetailsBean getCp() {
        return cp;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLinkMicRoomId() {
        return linkMicRoomId;
    }

    /**
     * The one boolean getter here with an is-prefix; when searching or renaming, look for both
     * forms.
     */
    public boolean isHasSkill() {
        return hasSkill;
    }

    public List<InterestBean> getInterestList() {
        return interestList;
    }

    public String getIpAddressLocation() {
        return ipAddressLocation;
    }

    public boolean getDisplayDistance() {
        return displayDistance;
    }

    public String getDistance() {
        return distance;
    }

    public boolean getDisplayPosition() {
        return displayPosition;
    }

    public String getOfficialCertificationUrl() {
        return officialCertificationUrl;
    }

    public List<String> getOtherImg() {
        return otherImg;
    }

    public int getSysBlacklistMark() {
        return sysBlacklistMark;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public long getEffId() {
        return effId;
    }

    public String getMd5() {
        return md5;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public String getAnimeEffectUrl() {
        return animeEffectUrl;
    }

    public List<VoiceRoomBean> getRooms() {
        return rooms;
    }

    public List<UserGiftsBean> getUserGifts() {
        return userGifts;
    }

    public List<GameCommodityBean> getGameCommodity() {
        return gameCommodity;
    }

    public MedalV1VO getMedalV1VO() {
        return medalV1VO;
    }

    /**
     * An operation the current user already holds on the target in this room (1 ..4: see the card's setting list).
     */
    public static class VoiRoomOperateBean implements Serializable {
        /**
         * Read-only; a value outside 1 to 4 is carried as it is.
         */
        private int operateType;

        public int getOperateType() {
            return operateType;
        }
    }

    /**
     * Wealth level V3.
     */
    public static class RichLevelV3 implements Serializable {
        private int level;
        private String levelName;
        private int richSubInParentId;
        private String smallIcon;
        /**
         * Text, not a number, so large values keep all their digits; parse it before comparing.
         */
        private String needRichValue;
        private int lockStatus;

        public int getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getRichSubInParentId() {
            return richSubInParentId;
        }

        public String getSmallIcon() {
            return smallIcon;
        }

        public String getNeedRichValue() {
            return needRichValue;
        }

        public int getLockStatus() {
            return lockStatus;
        }
    }

    /**
     * The family (clan) the user belongs to.
     */
    public static class ClanBean implements Serializable {
        /**
         * A String id; clanLabelUrl is the address of the clan's label.
         */
        private String clanId;
        private String clanLabelUrl;

        public String getClanId() {
            return clanId;
        }

        public String getClanLabelUrl() {
            return clanLabelUrl;
        }
    }

    /**
     * One interest label.
     */
    public static class InterestBean implements Serializable {
        private String interestName;

        public String getInterestName() {
            return interestName;
        }
    }

    /**
     * A room of the user shown on the profile.
     */
    public static class VoiceRoomBean implements Serializable {
        private String roomId;
        private String roomName;
        private String tagName;
        private String coverUrl;
        /**
         * An int code carried as received; nothing here maps it to a state.
         */
        private int liveStatus;
        private String timeInfo;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getTagName() {
            return tagName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getTimeInfo() {
            return timeInfo;
        }
    }

    /**
     * A gift on the user's gift wall.
     */
    public static class UserGiftsBean implements Serializable {
        private String iconUrl;
        /**
         * An int, so it can be matched against the giftType of the gift-panel tabs.
         */
        private int giftType;

        public String getIconUrl() {
            return iconUrl;
        }

        public int getGiftType() {
            return giftType;
        }
    }

    /**
     * A medal on the user's medal wall.
     */
    public static class UserMedalsBean implements Serializable {
        private String medalUrl;

        public String getMedalUrl() {
            return medalUrl;
        }

        public void setMedalUrl(String medalUrl) {
            this.medalUrl = medalUrl;
        }
    }

    /**
     * The medal group of the profile.
     */
    public static class MedalV1VO implements Serializable {
        /**
         * Each child carries only a medal address, in the order the answer lists them.
         */
        private List<ChildVO> childVOList;

        public List<ChildVO> getChildVOList() {
            return childVOList;
        }

        /**
         * Nested inside MedalV1VO, not beside it, so it is named MedalV1VO.ChildVO.
         */
        public static class ChildVO implements Serializable {
            private String medalUrl;

            public String getMedalUrl() {
                return medalUrl;
            }
        }
    }

    /**
     * A skill (game commodity) the user offers.
     */
    public static class GameCommodityBean implements Serializable {
    }
}
