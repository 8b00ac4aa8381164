/*
 * Holds the logged-in user's profile as read from the server. DataBean carries the account-wide
 * marks and levels and wraps Userbean, which holds the user's own details. Userbean is the only
 * Serializable part and the only one with setters, so the held copy can take edits and be passed
 * on whole. The user can be read both through the public field and its getter, and both return the
 * same object.
 */
package com.telroren.pimenton.protocol.bean;

import com.telroren.pimenton.oldbean.httpresbean.CharmLevelV3;
import com.telroren.pimenton.oldbean.httpresbean.CpDetailsBean;
import com.telroren.pimenton.oldbean.httpresbean.UserLevelV3;

import java.io.Serializable;
import java.util.List;

/**
 * 当前登录用户的资料
 */
public class UserInfoResponse {

    /**
     * The marks and addresses here have getters only; user and isNewLabel are also public fields,
     * open to direct writes.
     */
    public static class DataBean {

        /**
         * 用户基本资料，未加载时为 null
         */
        public Userbean user;

        /**
         * 1 为新用户
         */
        public int isNewLabel;

        /**
         * 个人收益页面地址
         */
        private String incomeCenter;

        /**
         * 是否已开启技能
         */
        private boolean existSkill;

        /**
         * 装扮中心红点，1 显示
         */
        private int dressMark;

        /**
         * 活动红点，1 显示
         */
        private int actRed;

        /**
         * 魅力等级
         */
        private CharmLevelV3 charmLevelV3;

        /**
         * 财富等级
         */
        private UserLevelV3 userLevelV3;

        /**
         * Returns the same object as the public field user, so a write through one is seen through
         * the other.
         */
        public Userbean getUser() {
            return user;
        }

        public String getIncomeCenter() {
            return incomeCenter;
        }

        public boolean isExistSkill() {
            return existSkill;
        }

        /**
         * An int rather than a boolean, and only the value 1 is given meaning.
         */
        public int getDressMark() {
            return dressMark;
        }

        public int getActRed() {
            return actRed;
        }

        /**
         * Level objects are returned as stored, not copied, so changes made to them show in this
         * bean.
         */
        public CharmLevelV3 getCharmLevelV3() {
            return charmLevelV3;
        }

        public UserLevelV3 getUserLevelV3() {
            return userLevelV3;
        }

        /**
         * Serializable, so the profile can go into an intent or bundle; every field type it holds
         * must serialize too for that to work.
         */
        public static class Userbean implements Serializable {

            /**
             * 是否成年，由合规检测结果更新
             */
            public boolean isAdult;

            /**
             * 是否已实名，由合规检测结果更新
             */
            public boolean hasRealName;

            /**
             * Phone and userNumber are read-only, with no setters.
             */
            private String phone;
            private String userNumber;
            private String userName;
            private String avatarUrl;

            /**
             * "0" 女，"1" 男
             */
            private String gender;
            /**
             * age has no setter and setBirthday does not touch it, so after a birthday edit age
             * keeps its old value until a new profile is read.
             */
            private int age;
            private String birthday;
            private String desc;
            private String province;
            private String city;
            /**
             * The photo list is returned and replaced as the same list object, not copied.
             */
            private List<String> otherImg;
            private CpDetailsBean cpDetailsBean;

            /**
             * 用户类型
             */
            private int userType;

            /**
             * 账号类型，如 OFFICIAL、CHECK_HOUSE
             */
            private String accType;

            /**
             * 实名状态
             */
            private int isRealName;

            /**
             * 房间认证状态：0 未申请，1、2 已有房间
             */
            private int isRoomRealName;
            /**
             * Read-only, like the account type, real-name and blacklist fields around it.
             */
            private String roomId;

            /**
             * 是否已设置密码
             */
            private boolean pwd;

            /**
             * 1 为被系统拉黑
             */
            private int sysBlacklistMark;

            /**
             * The account-binding names and ids from here down are read-only: each has a getter
             * and no setter.
             */
            private String qqName;
            private String qqOpenId;
            private String qqUnionId;
            private String wxName;

            /**
             * 微信 openId
             */
            private String openId;

            /**
             * 微信 unionId
             */
            private String unionId;

            public String getPhone() {
                return phone;
            }

            public String getUserNumber() {
                return userNumber;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * Setters only store the value; nothing is checked or sent anywhere.
             */
            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getGender() {
                return gender;
            }

            /**
             * Takes the "0"/"1" string form, not the request's word form or the response's int.
             */
            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getAge() {
                return age;
            }

            public String getBirthday() {
                return birthday;
            }

            /**
             * Stores the text as given, with no date format check.
             */
            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public List<String> getOtherImg() {
                return otherImg;
            }

            /**
             * Keeps the given list itself, so later changes made by the caller show here.
             */
            public void setOtherImg(List<String> otherImg) {
                this.otherImg = otherImg;
            }

            public CpDetailsBean getCpDetailsBean() {
                return cpDetailsBean;
            }

            public void setCpDetailsBean(CpDetailsBean cpDetailsBean) {
                this.cpDetailsBean = cpDetailsBean;
            }

            public int getUserType() {
                return userType;
            }

            public String getAccType() {
                return accType;
            }

            /**
             * isRealName is an int status kept apart from the boolean hasRealName, and updating
             * one leaves the other as it was.
             */
            public int getIsRealName() {
                return isRealName;
            }

            public int getIsRoomRealName() {
                return isRoomRealName;
            }

            public String getRoomId() {
                return roomId;
            }

            public boolean isPwd() {
                return pwd;
            }

            public int getSysBlacklistMark() {
                return sysBlacklistMark;
            }

            public String getQqName() {
                return qqName;
            }

            public String getQqOpenId() {
                return qqOpenId;
            }

            public String getQqUnionId() {
                return qqUnionId;
            }

            public String getWxName() {
                return wxName;
            }

            public String getOpenId() {
                return openId;
            }

            public String getUnionId() {
                return unionId;
            }
        }
    }
}
