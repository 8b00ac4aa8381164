/*
 * Static SharedPreferences read and write helpers keyed by file name and key. Each opens the file
 * in MODE_PRIVATE on every call. Writers use commit, which writes on the calling thread and
 * returns whether the write succeeded. Getters with one fewer argument supply a default: -1 for
 * float, int and long, false for boolean, and null for string.
 */
package com.telroren.pimenton.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreferences的工具类
 *
 */
@Deprecated
public class SpUtils {

    private SpUtils() {
        // Throwing here means even a reflective call to the constructor fails; the class has only
        // static members.
        throw new AssertionError();
    }

    /**
     * 清除配置
     *
     * @param context 上下文环境
     * @return true 清除成功，否则失败
     */
    public static boolean clear(Context context, String fileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefName(fileName),
                Context.MODE_PRIVATE).edit();

        // Removes every key in the file, then commits.
        editor.clear();
        return editor.commit();
    }

    public static float getFloat3(Context context, String fileName, String key, float defaultValue) {
        // SharedPreferences getters throw ClassCastException when the key holds a value of another
        // type. The default is returned only when the key is absent.
        return context
                .getSharedPreferences(getPrefName(fileName), Context.MODE_PRIVATE)
                .getFloat(key, defaultValue);
    }

    public static float getFloat2(Context context, String fileName, String key) {
        return getFloat3(context, fileName, key, -1);
    }

    public static int getInt3(Context context, String fileName, String key) {
        // The numbering is crossed here: getInt3 supplies -1 and delegates to getInt2. getLong3
        // does the same with getLong2.
        return getInt2(context, fileName, key, -1);
    }

    public static int getInt2(Context context, String fileName, String key, int defaultValue) {
        return context.getSharedPreferences(getPrefName(fileName), Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }

    public static long getLong3(Context context, String fileName, String key) {
        return getLong2(context, fileName, key, -1);
    }

    public static long getLong2(Context context, String fileName, String key, long defaultValue) {
        return context.getSharedPreferences(getPrefName(fileName), Context.MODE_PRIVATE)
                .getLong(key, defaultValue);
    }

    public static boolean contains2(Context context, String fileName, String key) {
        // Passes fileName straight through, without getPrefName.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).contains(key);
    }

    public static boolean getBoolean3(Context context, String fileName, String key,
                                      boolean defaultValue) {
        // Also skips getPrefName, as does getBoolean2, which delegates here with false.
        return context
                .getSharedPreferences(fileName, Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue);

    }

    public static boolean getBoolean2(Context context, String fileName, String key) {
        return getBoolean3(context, fileName, key, false);

    }

    /**
     * 获取PreferenceName
     *
     * @param fileName 文件名
     * @return PreferenceName
     */
    private static String getPrefName(String fileName) {
        // A null name becomes the text "null" via String.valueOf. An empty name stays empty, and
        // any other name is returned unchanged.
        return TextUtils.isEmpty(fileName) ? String.valueOf(fileName) : fileName;
    }

    public static String getString3(Context context, String fileName, String key) {
        // The default is null, so a missing key gives null.
        return getString2(context, fileName, key, null);
    }

    public static String getString2(Context context, String fileName, String key,
                                    String defaultValue) {
        return context
                .getSharedPreferences(getPrefName(fileName), Context.MODE_PRIVATE)
                .getString(key, defaultValue);

    }


    /**
     * 存入boolean类型的数据
     *
     * @param context 上下文环境
     * @param key     存入的键值对的key
     * @param value   存入的键值对的value
     * @return true 插入成功，否则失败
     */
    public static boolean putBoolean(Context context, String fileName, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefName(fileName), Context.MODE_PRIVATE)
                .edit();

        editor.putBoolean(key, value);
        // Because commit is used, the write happens before this returns, and its success is the
        // return value.
        return editor.commit();

    }

    /**
     * 存入float类型的数据
     *
     * @param context 上下文环境
     * @param key     存入的键值对的key
     * @param value   存入的键值对的value
     * @return true 插入成功，否则失败
     */
    public static boolean putFloat(Context context, String fileName, String key, float value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefName(fileName), Context.MODE_PRIVATE)
                .edit();

        editor.putFloat(key, value);
        return editor.commit();

    }

    /**
     * 存入int类型的数据
     *
     * @param context 上下文环境
     * @param key     存入的键值对的key
     * @param value   存入的键值对的value
     * @return true 插入成功，否则失败
     */
    public static boolean putInt(Context context, String fileName, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefName(fileName), Context.MODE_PRIVATE)
                .edit();
        editor.putInt(key, value);
        return editor.commit();

    }

    /**
     * 存入long类型的数据
     *
     * @param context 上下文环境
     * @param key     存入的键值对的key
     * @param value   存入的键值对的value
     * @return true 插入成功，否则失败
     */
    public static boolean putLong(Context context, String fileName, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefName(fileName), Context.MODE_PRIVATE)
                .edit();

        editor.putLong(key, value);
        return editor.commit();

    }

    /**
     * 存入String类型的数据
     *
     * @param context 上下文环境
     * @param key     存入的键值对的key
     * @param value   存入的键值对的value
     * @return true 插入成功，否则失败
     */
    public static boolean putString(Context context, String fileName, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefName(fileName), Context.MODE_PRIVATE)
                .edit();

        editor.putString(key, value);
        return editor.commit();

    }


    /**
     * 删除key指定的键值对
     *
     * @param context 上下文环境
     * @param key     存入的键值对的key
     * @return true 删除成功，否则失败
     */
    public static boolean remove(Context context, String fileName, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefName(fileName), Context.MODE_PRIVATE)
                .edit();

        // Removing a key that is not present still commits and reports the commit's result.
        editor.remove(key);
        return editor.commit();

    }

}
