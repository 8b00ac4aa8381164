/*
 * Decimal arithmetic and formatting helpers for amounts and durations. add2, subtract2 and divide2
 * build BigDecimal from Double.toString, so they work on each double's shortest decimal text
 * rather than its exact binary value. Formatters given no explicit symbols, including
 * String.format, use the default locale's decimal separator.
 */
package com.telroren.pimenton.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add2(double v1, double v2) {
        // Example: 0.1 and 0.2 give 0.3 here, while plain double addition gives
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Rounds to two places, then multiplies as a double and rounds to the nearest whole cent.
     */
    public static int toCents(double price) {
        DecimalFormat dfs = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Locale.ROOT keeps '.' as the separator so that Double.valueOf can parse the text.
        // Example: 12.3 formats to "12.30" and becomes 1230. A value of 0.5 formats to ".50",
        // which still parses as 0.5 and gives 50.
        return (int) Math.round(Double.valueOf(dfs.format(price)) * 100);
    }

    public static String hoursToDays(int timeHours) {
        // Example: 36 hours gives 1.5 days, printed as "1.50".
        float days = timeHours / 24.f;
        return String.format("%.2f", days);
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指定
     * 精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divide2(double v1, double v2, int scale) {
        // A scale of 0 is allowed and rounds to a whole number.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Example: 10 / 3 at scale 2 gives 3.33, and 2 / 3 gives 0.67 with half-up rounding. A
        // zero divisor throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 格式化
     *
     * @param dv           double
     * @param maxPointNum int
     * @return String
     */
    public static String formatWithMaxDigits(Double dv, int maxPointNum) {
        if(dv == null){
            return "";
        }
        // DecimalFormat drops trailing zeros and rounds half-even by default. With 2 digits, 1.2
        // stays 1.2 and 1.236 becomes 1.24.
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(maxPointNum);
        df.setGroupingUsed(false);
        return df.format(dv);
    }

    public static String formatDecimal(Double dv) {
        if(dv == null){
            return "";
        }
        DecimalFormat df = new DecimalFormat();
        // Up to 8 fraction digits without grouping, so 0.00000012 prints in plain form instead of
        // the exponent form Double.toString would use.
        df.setMaximumFractionDigits(8);
        df.setGroupingUsed(false);
        return df.format(dv);
    }
    /**
     * 「分」转「元」
     *
     * @param fValue 分
     * @return 元
     */
    public static Double fenToYuan(double fValue) {
        // Zero and negative amounts both return 0.0. Example: 1234 gives "12.34", which is parsed
        // back to 12.34.
        if (fValue > 0) {
            return Double.valueOf(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(fValue / (double)100));
        }
        return 0.0;
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double subtract2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    public static String minutesToHours(int minuteStr) {
        float hours = minuteStr / 60.f;
        return String.format("%.2f", hours);
    }


    public static String fenToYuanText(int price) {
        Long millisecond = Long.valueOf(price);
        BigDecimal decimal = BigDecimal.valueOf(millisecond);
        // Dividing a whole number by 100 always terminates, so no scale is needed. The scale
        // follows the exact quotient: 1234 gives "12.34", 150 gives "1.5" and 100 gives "1".
        BigDecimal amountDecimal = decimal.divide(new BigDecimal(100));
        return amountDecimal.toString();
    }


    /**
     * The pattern is "0." followed by places zeros. For example, places 2 gives "0.00", so 3.1
     * prints as "3.10", with DecimalFormat's default half-even rounding.
     */
    public static String formatFixed(double value, int places) {
        StringBuilder builder = new StringBuilder();
        builder.append("0.");
        for (int i = 0; i < places; i++) {
            builder.append("0");
        }
        DecimalFormat decimalFormat = new DecimalFormat(builder.toString());
        return decimalFormat.format(value);
    }

    public static int countDecimalPlaces(Double dv) {
        NumberFormat format = NumberFormat.getInstance();
        format.setGroupingUsed(false);
        // Counts characters after the first '.' in the double's text. Example: 3.25 gives 2, and
        // 3.0 gives 1 because the text is "3.0". A null gives 0, since its text "null" has no dot.
        String strValue = String.valueOf(dv);
        int find = strValue.indexOf(".");
        if(find > 0){
            return strValue.length() - 1 - find;
        }else{
            return 0;
        }
    }

    public static String divideToOneDecimal(long dividend, long divisor) {
        // Example: 7 and 2 give "3.5". A zero divisor throws ArithmeticException.
        return String.valueOf(divideToOneDecimal((double) dividend, divisor));
    }

    public static double divideToOneDecimal(double dividend, long divisor) {
        // Rounds half up to one decimal place: 1 / 3 gives 0.3 and 0.25 / 1 gives 0.3.
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 1, RoundingMode.HALF_UP).doubleValue();
    }

    public static String format2Decimals(double value) {
        // Always keeps two decimals, for example 2 gives "2.00", using the default locale's
        // separator.
        DecimalFormat format = new DecimalFormat("0.00");
        return String.valueOf(format.format(value));
    }
}
