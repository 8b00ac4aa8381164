/*
 * Holds the log-in answer. Every property is a mutable var that starts non-null, as "", 0 or
 * false, so a value the answer does not fill reads as empty, zero or false.
 */
package com.telroren.pimenton.protocol.idl

/**
 * Server answer to every log-in request (phone, password, one-key, WeChat, QQ): the account and its
 * IM credentials, plus the profile state that decides where the app goes after log-in.
 */
class LoginRsp {
    /**
     * Starts as "" rather than null, so an empty string means no id was filled in.
     */
    var userId: String = ""

    /** IM signature of the user */
    var userSig: String = ""

    /** token of the session */
    var userToken: String = ""

    /** bound phone number */
    var phone: String = ""

    /** display number of the account */
    var userNumber: String = ""

    /**
     * Display name; "" until filled.
     */
    var userName: String = ""

    /** name of the bound WeChat account */
    var wxName: String = ""

    /** name of the bound QQ account */
    var qqName: String = ""

    /** 0 girl, 1 boy */
    var sex: Int = 0

    /** 1 when the profile is complete */
    var improveInformation: Int = 0

    /** whether the user passed the real-name check */
    var hasRealName: Boolean = false

    /** whether the real-name check found the user of age */
    var isAdult: Boolean = false
}
