/*
 * Static helpers for dates, times and money amounts. They format and parse with a new
 * SimpleDateFormat on each call, in the default locale and time zone. They compute an age and a
 * zodiac sign from calendar fields and turn millisecond counts into minute:second strings. The
 * year, month and day extractors return 1 when parsing fails, after printing the stack trace. The
 * cents helpers divide by 100, round to two decimals and drop a trailing ".0" for whole amounts.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.telroren.wtp.log.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具类
 */

public class DateUtils {

    /**
     * Holds 13 names. A date takes index month-1 before that month's edge day and index month on
     * or after it, so the last entry repeats the first to cover late December.
     */
    private static final String[] constellationArr = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座",
            "摩羯座"};

    /**
     * For each month (index month-1), the first day on which the next name in constellationArr
     * applies.
     */
    private static final int[] constellationEdgeDay = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String afterTomorrow() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(c.getTime());
    }

    public static int getAge(Date birthday) throws Exception {
        // Calendar.MONTH is zero-based, hence the +1 applied to both the current and the birth
        // month.
        Calendar cal = Calendar.getInstance();

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthday);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;
        // Subtracts one year when this year's birthday is still ahead: the current month is
        // earlier, or it is the same month with an earlier day. For example, a year difference of
        // 30 with the birthday later this year gives 29.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    public static String getConstellation(int month, int day) {
        // Month must be 1 to 12, or the array index is out of range. For month 3, the edge is 21:
        // day 20 gives index 2 and day 21 gives index 3.
        return day < constellationEdgeDay[month - 1] ? constellationArr[month - 1] : constellationArr[month];
    }

    public static String formatNow(String pattern) {
        return formatWithPattern(pattern, System.currentTimeMillis());
    }

    public static String format2(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }

    public static String formatDuration(long ms) {
        // Truncates to whole seconds. Minutes are not capped at 60 and are padded to two digits
        // only below 10. For example, 75,000 ms gives 1 minute 15 seconds, so "01分15秒", and
        // 3,725,000 ms gives "62分05秒".
        long x = ms / 1000;
        int minutes = (int) (x / 60);
        int seconds = (int) (x % 60);
        String formatted;
        if (minutes < 10) {
            if (seconds < 10) {
                formatted = "0" + minutes + "分0" + seconds + "秒";
            } else {
                formatted = "0" + minutes + "分" + seconds + "秒";
            }
        } else {
            if (seconds < 10) {
                formatted = "" + minutes + "分0" + seconds + "秒";
            } else {
                formatted = "" + minutes + "分" + seconds + "秒";
            }
        }
        return formatted;
    }

    public static String formatClock(long ms) {
        // Same arithmetic as formatDuration with a colon separator, so 65,000 ms gives "01:05".
        long x = ms / 1000;
        int minutes = (int) (x / 60);
        int seconds = (int) (x % 60);
        String formatted;
        if (minutes < 10) {
            if (seconds < 10) {
                formatted = "0" + minutes + ":0" + seconds;
            } else {
                formatted = "0" + minutes + ":" + seconds;
            }
        } else {
            if (seconds < 10) {
                formatted = "" + minutes + ":0" + seconds;
            } else {
                formatted = "" + minutes + ":" + seconds;
            }
        }
        return formatted;
    }

    /**
     * 格式化小数
     *
     * @param numberDecimals 小数位数
     */
    private static String formatDecimal(double fValue, int numberDecimals) {
        // Builds the pattern "0." followed by numberDecimals zeros, so 2 gives "0.00". US symbols
        // force '.' as the separator, so Double.valueOf can parse the result.
        StringBuilder buffer = new StringBuilder();
        buffer.append("0.");

        for (int i = 0; i < numberDecimals; ++i) {
            buffer.append("0");
        }

        DecimalFormat decimalFormat = new DecimalFormat(buffer.toString(), new DecimalFormatSymbols(Locale.US));

        return decimalFormat.format(fValue);
    }

    public static Double centsToYuan(double fValue) {
        Double rtnValue = 0.0;
        // Zero, negative and NaN inputs all return 0.0. For example, 12345 cents gives 123.45.
        if (fValue > 0) {
            rtnValue = Double.valueOf(formatDecimal(fValue / 100, 2));
        }
        return rtnValue;
    }


    public static String formatCurrentTime(String DateFormat) {
        SimpleDateFormat format = new SimpleDateFormat(DateFormat);
        return format.format(new Date());
    }

    public static String currentTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        String hehe = format.format(new Date(System.currentTimeMillis())); // 当期日期
        Logger.debug("----------时间：--------" + hehe);
        String timestamp;
        try {
            // Formatting to whole seconds and parsing back drops the milliseconds, so the epoch
            // value returned always ends in 000. It returns null if parsing fails.
            timestamp = String.valueOf(format.parse(hehe).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = null;
        }
        Logger.debug("----------时间戳：--------" + timestamp);
        return timestamp;

    }

    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    public static int getDayOfMonth(String birthday) {
        Calendar cal = Calendar.getInstance();
        int month = 1;
        try {
            cal.setTime(DateUtils.parseDate(birthday, "yyyy-MM-dd"));
            month = cal.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return month;
    }

    public static int getDayOfMonthWithFormat(String birthday, String format) {
        Calendar cal = Calendar.getInstance();
        int day = 1;
        try {
            cal.setTime(DateUtils.parseDate(birthday, format));
            day = cal.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * 计算时间戳之差，返回相差的毫秒数
     */
    public static long diffMillis(long sdate, long edate) {
        long between;
        if (sdate < edate) {
            between = edate - sdate;
        } else {
            between = sdate - edate;
        }

        long day = between / (24 * 60 * 60 * 1000);
        long hour = (between / (60 * 60 * 1000) - day * 24);
        long min = ((between / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (between / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        return between;
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * 计算时间戳之差
     */
    public static String formatTimeDiff(long sdate, long edate) {
        long between = 0;
        if (sdate < edate) {
            between = edate - sdate;
        } else {
            between = sdate - edate;
        }

        long min = ((between / (60 * 1000)) - 0 * 24 * 60 - 0 * 60);
        long s = (between / 1000 - 0 * 24 * 60 * 60 - 0 * 60 * 60 - min * 60);

        String format = "";

        if (min != 0) {
            format = min + ":" + s;
        } else {
            if (s != 0) {
                format = "" + s;
            } else {
                format = "0";
            }
        }
        return format;
    }

    public static String formatWithPattern(String pattern, long timestamp) {
        SimpleDateFormat format = createDateFormat(pattern);
        return format.format(new Date(timestamp));
    }

    public static int getMonth(String birthday) {
        Calendar cal = Calendar.getInstance();
        int month = 1;
        try {
            cal.setTime(DateUtils.parseDate(birthday, "yyyy-MM-dd"));
            month = 1 + cal.get(Calendar.MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return month;
    }

    public static int getMonthWithFormat(String birthday, String format) {
        Calendar cal = Calendar.getInstance();
        int month = 1;
        try {
            cal.setTime(DateUtils.parseDate(birthday, format));
            month = 1 + cal.get(Calendar.MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return month;
    }

    private static SimpleDateFormat createDateFormat(String pattern) {
        // Starts from the default-locale date format and then replaces only its pattern, so that
        // locale's symbols are kept.
        SimpleDateFormat format = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        format.applyPattern(pattern);
        return format;
    }

    public static String today() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }

    public static String tomorrow() {
        // Calendar.add carries over month and year ends, so the last day of a month yields the
        // first day of the next.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(c.getTime());
    }

    public static int getYearWithFormat(String birthday, String format) {
        Calendar cal = Calendar.getInstance();
        int year = 1;
        try {
            cal.setTime(DateUtils.parseDate(birthday, format));
            year = cal.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return year;
    }

    public static String yesterday() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(c.getTime());
    }

    public static int getYear(String birthday) {
        Calendar cal = Calendar.getInstance();
        int year = 1;
        try {
            cal.setTime(DateUtils.parseDate(birthday, "yyyy-MM-dd"));
            year = cal.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return year;
    }

    public static String formatYuan(double price) {
        // Converts cents to yuan and then drops a whole ".0". For example, 1200 gives "12" and
        // 1250 gives "12.5".
        Double priceInYuan = DateUtils.centsToYuan(price);
        return formatNumber(priceInYuan);
    }

    public static Date roundTripDate(long currentTimeMillis, String formatType) throws ParseException {
        // Formatting and then parsing truncates every field the pattern lacks. With "yyyy-MM-dd",
        // for example, the result is midnight of that day in the default time zone.
        Date sourcedate = new Date(currentTimeMillis);
        String sourceString = format2(sourcedate, formatType);
        Date date = parseDate(sourceString, formatType);
        return date;
    }

    public static String roundTripString(long currentTimeMillis, String formatType) throws ParseException {
        Date date = roundTripDate(currentTimeMillis, formatType);
        return format2(date, formatType);

    }

    public static String toTimestamp(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String timestamp;
        try {
            // Expects "yyyy-MM-dd HH:mm" and returns the epoch milliseconds as a string, or null
            // if parsing fails.
            timestamp = String.valueOf(format.parse(str).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = null;
        }
        return timestamp;
    }

    public static Date parseDate(String strTime, String formatType) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        // Throws ParseException when the start of the text does not match the pattern.
        Date date = formatter.parse(strTime);
        return date;
    }

    public static long parseMillis(String strTime, String formatType) throws ParseException {
        Date date = parseDate(strTime, formatType);
        // Returns 0 when no date is produced; otherwise it returns the epoch milliseconds.
        return date == null ? 0 : DateUtils.toMillis(date);
    }

    public static String formatMinute(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The argument must be decimal epoch milliseconds; any other text makes Long.valueOf throw
        // NumberFormatException.
        long timestamp = Long.valueOf(time);
        String timestr = sdf.format(new Date(timestamp));
        return timestr;
    }

    public static String formatTimestamp(String timestamp, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        long millis = Long.valueOf(timestamp);
        String timestr = sdf.format(new Date(millis));
        return timestr;
    }

    public static String formatNumber(double fValue) {
        // The int cast truncates, so 3.0 gives "3" and 3.5 gives "3.5". A value outside the int
        // range never equals its cast, so 1e10 prints as "1.0E10".
        int intValue = (int) fValue;
        if (fValue == intValue) {
            return String.valueOf(intValue);
        } else {
            return String.valueOf(fValue);
        }

    }
}
