/*
 * Static helpers that forward a phone, its SMS code and a third-party identity to the matching
 * LoginNetService log-in call. The caller's subscriber receives the LoginRsp.
 */
package com.telroren.pimenton.login.core.fragment.phone;

import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.utils.AbsRxSubscriber;

/**
 * Registers a WeChat or QQ account that has no phone yet: the phone and its SMS code are sent with
 * the third-party identity in one log-in, which then goes on as any log-in does.
 */
class ThirdPhoneBinder {

    /**
     * No instances are made, because both methods are static.
     */
    private ThirdPhoneBinder() {
    }

    static void bindWechatPhone(String phone, String code, String openId, String unionId, String wxCode,
                                AbsRxSubscriber<LoginRsp> callback) {
        // Arguments go on unchanged and in this order.
        LoginNetService.loginWithWechat(phone, code, openId, unionId, wxCode, callback);
    }

    static void bindQqPhone(String phone, String code, String openId, String unionId, String city,
                            String province, String userName, AbsRxSubscriber<LoginRsp> callback) {
        // city, province and userName travel with the QQ identity only.
        LoginNetService.loginWithQq(phone, code, openId, unionId, city, province, userName, callback);
    }
}
