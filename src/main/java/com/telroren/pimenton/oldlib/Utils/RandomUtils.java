/*
 * Builds random letters, letter-and-digit strings and bounded integers from one SecureRandom held
 * in a static field. Every method re-creates the generator if the field is null before drawing
 * from it. Letters come from adding 0 to 25 to the code of 'A' or 'a'. The mixed methods flip a
 * coin at each position to choose between a letter and a single digit.
 */
package com.telroren.pimenton.oldlib.Utils;

import java.security.SecureRandom;
import java.util.Random;

public class RandomUtils {


    /**
     * Shared by every caller. It is not final, so the null checks below can reassign it.
     */
    private static Random random = new SecureRandom();

    /**
     * 创建大写字母的随机字符
     */
    public static String randomUpperChar() {
      /* "A" 的值是 65
       * "Z" 的值是 90
       */
        if (random == null) {
            random = new SecureRandom();
        }
        return "" + (char) (random.nextInt(26) + 65);
    }

    /**
     * @param len 字符串长度
     * @return 生成一个包含数字和大小写字母的指定长度的字符串
     */
    public static String randomAlphaNumeric(int len) {
        StringBuffer mStringBuffer = new StringBuffer();
      /* "A" 的值是 65
       * "Z" 的值是 90
       * "a" 的值是 97
       * "z" 的值是 122
       * "0" 的值是 48
       * "9" 的值是 57
       */
        if (random == null) {
            random = new SecureRandom();
        }
        // A len of 0 or less skips the loop and returns an empty string.
        for (int i = 0; i < len; i++) {
            // Half the positions get letters and half get digits, and a second flip splits the
            // letters by case. So each upper-case or lower-case letter has chance 1/104 and each
            // digit 1/20.
            if (random.nextInt(2) % 2 == 0) {//数字或字母
                if (random.nextInt(2) % 2 == 0) {//大写字母
                    mStringBuffer.append((char) (random.nextInt(26) + 65));
                } else {//小写字母
                    mStringBuffer.append((char) (random.nextInt(26) + 97));
                }
            } else {//数字
                // append(int) writes the number as text, so nextInt(10) adds exactly one character
                // from '0' to '9' and the length stays len.
                mStringBuffer.append(random.nextInt(10));
            }
        }
        return mStringBuffer.toString();
    }

    /**
     * 只生成大写字母或数字
     */
    public static String randomUpperAlphaNumeric(int len) {
        StringBuffer mStringBuffer = new StringBuffer();
      /* "A" 的值是 65
       * "Z" 的值是 90
       * "0" 的值是 48
       * "9" 的值是 57
       */
        if (random == null) {
            random = new SecureRandom();
        }
        for (int i = 0; i < len; i++) {
            // Letters and digits are equally likely overall, so each letter has chance 1/52 and
            // each digit 1/20. The 36 symbols are not equally likely.
            if (random.nextInt(2) % 2 == 0) {//数字或字母
                mStringBuffer.append((char) (random.nextInt(26) + 65));
            } else {//数字
                mStringBuffer.append(random.nextInt(10));
            }
        }
        return mStringBuffer.toString();
    }

    /**
     * 生成小写字母和数字
     */
    public static String randomLowerAlphaNumeric(int len) {
        StringBuffer mStringBuffer = new StringBuffer();
      /*
       * "a" 的值是 97
       * "z" 的值是 122
       */
        if (random == null) {
            random = new SecureRandom();
        }
        for (int i = 0; i < len; i++) {
            if (random.nextInt(2) % 2 == 0) {//数字或字母
                mStringBuffer.append((char) (random.nextInt(26) + 97));
            } else {//数字
                mStringBuffer.append(random.nextInt(10));
            }
        }
        return mStringBuffer.toString();
    }

    /**
     * 生成小写的字符
     */
    public static String randomLowerChar() {
      /*
       * "a" 的值是 97
       * "z" 的值是 122
       */
        if (random == null) {
            random = new SecureRandom();
        }
        return "" + (char) (random.nextInt(26) + 97);
    }

    /**
     * 生成小写字符串
     *
     * @param len 字符串的长度
     */
    public static String randomLowerString(int len) {
        StringBuffer mStringBuffer = new StringBuffer();
      /*
       * "a" 的值是 97
       * "z" 的值是 122
       */
        if (random == null) {
            random = new SecureRandom();
        }
        for (int i = 0; i < len; i++) {
            mStringBuffer.append((char) (random.nextInt(26) + 97));
        }
        return mStringBuffer.toString();
    }

    /**
     * 生成大写字符串
     *
     * @param len 字符串的长度
     */
    public static String randomUpperString(int len) {
        StringBuffer mStringBuffer = new StringBuffer();
      /* "A" 的值是 65
       * "Z" 的值是 90
       */
        if (random == null) {
            random = new SecureRandom();
        }
        for (int i = 0; i < len; i++) {
            mStringBuffer.append((char) (random.nextInt(26) + 65));
        }
        return mStringBuffer.toString();
    }


    /**
     * 生成区间的随机整数
     *
     * @param n1 最小值
     * @param n2 最大值
     * @return n1 <= 随机值 < n2，区间无效时返回 0
     */
    public static int randomIntInRange(int n1, int n2) {
        if (n2 > n1) {
            if (random == null) {
                random = new SecureRandom();
            }
            // nextInt(n2 - n1) gives 0 to n2-n1-1, which is then shifted by n1. For n1=3 and n2=7
            // the result is 3, 4, 5 or 6. If n2 - n1 overflows int, the bound is negative and
            // nextInt throws IllegalArgumentException.
            return random.nextInt(n2 - n1) + n1;
        }
        return 0;
    }

    /**
     * 生成区间的随机整数
     *
     * @param n1 最大值
     * @return 0 <= 随机值 < n1，n1 不大于 0 时返回 0
     */
    public static int randomInt(int n1) {
        if (n1 > 0) {
            if (random == null) {
                random = new SecureRandom();
            }
            // For n1=1 the only result is 0, the same value returned when n1 is 0 or less, so the
            // result alone cannot tell those cases apart.
            return random.nextInt(n1);
        }
        return 0;
    }

}
