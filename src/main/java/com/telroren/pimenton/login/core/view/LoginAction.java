/*
 * Common login entry that the phone, QQ and WeChat login views implement.
 */
package com.telroren.pimenton.login.core.view;

public interface LoginAction {

    void login();

}
