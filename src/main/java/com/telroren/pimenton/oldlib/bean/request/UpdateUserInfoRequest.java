/*
 * Body of a profile update, built only through its two constructors and with no getters or
 * setters, so its values are fixed once built.
 */
package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/user/updateUserInfo. The full save sends the avatar shown (avatar) and, when
 * another screen handed one back, a new avatar URL (avatarUrl); the avatar-only save sends no
 * avatar, province or city.
 */
public class UpdateUserInfoRequest {
    private String avatar;
    private String userName;
    private String gender;
    private String birthday;
    private String avatarUrl;
    private String desc;
    private String province;
    private String city;

    /**
     * Full form: every argument is stored exactly as given, nulls included.
     */
    public UpdateUserInfoRequest(String avatar, String userName, String gender, String birthday, String avatarUrl,
                                 String desc, String province, String city) {
        this.avatar = avatar;
        this.userName = userName;
        this.gender = gender;
        this.birthday = birthday;
        this.avatarUrl = avatarUrl;
        this.desc = desc;
        this.province = province;
        this.city = city;
    }

    /**
     * Short form delegates with avatar, province and city null. Its argument order starts at
     * userName, not avatar as in the full form, so a string passed in the wrong place still
     * compiles.
     */
    public UpdateUserInfoRequest(String userName, String gender, String birthday, String avatarUrl, String desc) {
        this(null, userName, gender, birthday, avatarUrl, desc, null, null);
    }
}
