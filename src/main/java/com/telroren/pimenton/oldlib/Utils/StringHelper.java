/*
 * Display-oriented string helpers that tolerate null and empty input unevenly, so check each
 * method. The isValidString check also treats the words null, Null and NULL as missing, and
 * splitToList filters its parts through it. Truncation and masking work on fixed character counts.
 * Splitting treats the separator as a regular expression. Large counts are shortened to thousands
 * with one decimal.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StringHelper {

    /**
     * 复制到剪切板
     */
    public static void copyToClipboard(final Context context, final String copyStr) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", copyStr);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 判断TextView是否有值
     *
     * @param textView 要判断的TextView
     * @return 是否有值
     */
    public static boolean isTextNotEmpty(TextView textView) {
        // Whitespace-only text counts as a value. Only an exactly empty string returns false.
        return !textView.getText().toString().equals("");
    }

    /**
     * 格式化Remark字符串
     */
    public static String formatRemark(String remarkStr) {
        if (!StringUtils.isEmpty(remarkStr)) {
            // Remarks longer than 4 characters are cut to their first 4, so "abcdef" becomes
            // "(abcd)". A null or empty remark gives "".
            if (remarkStr.length() > 4) {
                remarkStr = remarkStr.substring(0, 4);
            }
            return "(" + remarkStr + ")";
        }
        return "";
    }

    /**
     * 判断字符串是否有效
     */
    public static boolean isValidString(String str) {
        // Only these three spellings count as empty. Other casings such as "nUll" stay valid.
        if ("null".equals(str)
                || "Null".equals(str)
                || "NULL".equals(str)) {
            str = "";
        }
        return str != null && !"".equals(str);
    }

    /**
     * 给手机号加码
     *
     * @return 加码后的手机号
     */
    public static String maskMobile(String mobileNumber) {
        // Needs at least 7 characters, or substring throws. The first 3 characters are kept,
        // characters 3 to 6 become four asterisks and the rest follows, so "0123456789" becomes
        // "012****789".
        String startCode = mobileNumber.substring(0, 3);
        String endCode = mobileNumber.substring(7, mobileNumber.length());
        StringBuilder sb = new StringBuilder();
        sb.append(startCode).append("****").append(endCode);
        return sb.toString();
    }

    /**
     * 以分隔符切割字符串，并返回字符串集合
     *
     * @param before    需要切割的字符串
     * @param separator 分隔符
     * @return 切割后的字符串集合
     */
    public static List<String> splitToList(String before, String separator) {
        List<String> resultList = new ArrayList<>();
        // The separator is a regular expression, so "." or "|" must be escaped. Empty and
        // null-word parts are dropped, so "a,,b" split on "," gives [a, b].
        String[] array = before.split(separator);
        for (int i = 0; i < array.length; i++) {
            if (isValidString(array[i])) {
                resultList.add(array[i]);
            }
        }
        return resultList;
    }

    public static String replaceTokenParam(String url, String token) {
        // Every occurrence of the literal text token=token is rewritten to token= with an empty
        // value.
        return url.replace("token=token", "token=");
    }

    public static String cutNickname(String nickname) {
        if (!StringUtils.isEmpty(nickname)) {
            if (nickname.length() > 10) {
                // Names over 10 characters keep their first 10 plus "...", so a 12-character name
                // becomes 13 characters.
                return nickname.substring(0, 10) + "...";
            }
            return nickname;
        }
        return "";
    }

    public static String cutNicknameIf(String nickname, boolean isCutNickname) {
        if (isCutNickname) {
            if (!StringUtils.isEmpty(nickname)) {
                if (nickname.length() > 4) {
                    return nickname.substring(0, 4);
                }
                return nickname;
            }
            return "";
        }
        return nickname;
    }

    /**
     * 格式化贝壳数量
     */
    public static String formatCoreCount(int core) {
        if (core < 1000) {
            return core + "";
        } else {
            // 贝壳达到1000个时，以千作为单位，保留一位小数

            BigDecimal coreK = new BigDecimal(core).divide(new BigDecimal("1000"));
            // "###.#" keeps at most one decimal and drops a trailing zero, with HALF_UP rounding.
            // So 1250 gives "1.3k", 1000 gives "1k" and 999999 gives "1000k". The decimal mark
            // follows the default locale.
            DecimalFormat df = new DecimalFormat("###.#");
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(coreK) + "k";
        }
    }

    /**
     * 获得以分隔符分割的字符串中的最后一部分字符串
     *
     * @param originalStr 以分隔符分割的字符串
     * @param separator   分隔符
     * @return 最后一个分隔符后面的字符串
     */
    public static String lastSplitPart(String originalStr, String separator) {
        String[] array = originalStr.split(separator);
        // Input without a match comes back whole. A string made only of separators, such as ",,"
        // split on ",", gives an empty array, and index -1 then throws.
        String result = array[array.length - 1].toString();
        return result;
    }

    public static String substringAfter(String originalStr, String separator) {
        // indexOf gives -1 when the separator is missing, so the whole string comes back. Only one
        // character is skipped, so "a::b" with "::" gives ":b".
        String result = originalStr.substring(originalStr.indexOf(separator) + 1);
        return result;
    }
}
