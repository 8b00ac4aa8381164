/*
 * Formats minutes as whole hours only when the value is above 60 and divisible by 60: 120 gives
 * "2小时", while 60 and 90 give "60分钟" and "90分钟".
 */
package com.telroren.pimenton.oldlib.Utils;

public class TimeFormatUtils {
    public static final String TAG = "SkillOrderUtils";

    /**
     * 格式化服务时长
     * @param minutes 总的服务时长，单位分钟
     */
    public static String formatDuration(int minutes) {
        if (minutes > 60 && (minutes%60) == 0) {
            return String.format("%d小时", minutes/60);
        } else {
            return String.format("%d分钟", minutes);
        }

    }


}
