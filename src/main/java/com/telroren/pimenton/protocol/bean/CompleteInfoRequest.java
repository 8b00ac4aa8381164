/*
 * Fixed once built: fields are set only by the constructor and have no getters. Gender is a word
 * here, while CompleteInfoResponse answers an int.
 */
package com.telroren.pimenton.protocol.bean;

/**
 * 完善资料请求：昵称、性别（"FEMALE" / "MAN"）与头像
 */
public class CompleteInfoRequest {

    private final String userId;
    private final String userName;
    private final String gender;
    private final String avatarUrl;

    public CompleteInfoRequest(String userId, String userName, String gender, String avatarUrl) {
        this.userId = userId;
        this.userName = userName;
        this.gender = gender;
        this.avatarUrl = avatarUrl;
    }
}
