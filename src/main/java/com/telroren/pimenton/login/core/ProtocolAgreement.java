/*
 * Holds process-wide static state for whether the user has accepted the login agreement and gates
 * actions on it with a toast. It also opens the SMS help web page and checks password strength.
 * protocolChecked starts false and changes only through setProtocolChecked, so
 * ensureProtocolAccepted returns false until that is called with true.
 */
package com.telroren.pimenton.login.core;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.utils.config.ActivityUrls;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProtocolAgreement {

    /**
     * Static, so the flag is shared by every screen for the life of the process; nothing here
     * stores it elsewhere.
     */
    private static boolean protocolChecked;

    public static void setProtocolChecked(boolean isCheck) {
        protocolChecked = isCheck;
    }

    public static void openCallboardWebView() {
        Map<String, Object> map = new HashMap<>();
        // The route receives the SMS help URL and a native flag through this map.
        map.put("callborad_webUrl", ActivityUrls.getSmsHelpUrl());
        map.put("callborad_native", true);
        Router.navigate("/common/CallboradWebViewActivity", map);
    }

    public static boolean ensureProtocolAccepted() {
        if (ProtocolAgreement.isProtocolChecked()) {
            return true;
        } else {
            // Shows a short toast asking the user to read and accept the agreement first, and
            // returns false so the caller can stop.
            ToastUtils.showShort("请先阅读并同意协议");
            return false;

        }
    }

    /**
     * 判断密码合法性   必须包括字母、数字 、特殊字符
     *
     * @param strPwd 字符串
     */
    public static boolean isPasswordValid(String strPwd) {
        // Matches one character from a set of ASCII and full-width punctuation; a space is not in
        // the set and does not count.
        String specialStrRegEx = "[-_`~!@#$%^&*()+=|{}':;,\\[\\]\".<>/?！￥…（）—【】‘；：”“。，、？]";
        Pattern specialStr = Pattern.compile(specialStrRegEx);
        Matcher m = specialStr.matcher(strPwd);
        // find needs just one special character anywhere; a null password already throws from
        // matcher before this.
        boolean result = m.find();
        // Example: abc1! passes all three checks, while abc123 fails the special-character step
        // and && skips the later matches; length is never checked, and an empty string returns
        // false.
        result = result && strPwd.matches(".*?[a-zA-Z]+.*?");
        result = result && strPwd.matches(".*?[\\d]+.*?");
        return result;
    }


    public static boolean isProtocolChecked() {
        return protocolChecked;
    }
}
