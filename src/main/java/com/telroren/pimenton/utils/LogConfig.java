/*
 * Gathers public, mutable static settings for log files: size and count limits, a remote address,
 * and directory paths under the external cache directory. The paths are concatenated once at class
 * load, so changing LOG_DIR or CACHE_DIR later does not update the paths derived from them.
 */
package com.telroren.pimenton.utils;

import java.io.File;

/**
 * 管理日志文件目录和大小
 */
public class LogConfig {


    /**
     * 最大单个文件大小（默认5M）
     */
    public static int MAX_LOG_SIZE = 5 * 1024 * 1000;

    /**
     * 文件存放根目录
     */
    public static String LOG_DIR = StorageUtils.Dirs.getExternalCacheDir().getAbsolutePath() + File.separatorChar;
    public static String SERVER_URL = "http://log-bucket.example/";

    /**
     * bg后台日志文件
     */
    public static String BG_LOGGERS_DIR = "/BgLoggers/";
    public static String BG_CRASH_DIR = "/BgCrash/";
    public static String LOG_ZIP_NAME = "BgLogs.zip";
    public static String LOCAL_LOG_DIR = "/BgLocalLog/";
    /**
     * 日志上传之后最大数量保留
     */
    public static int MAX_LOG_FILES = 10;
    public static int MAX_CRASH_FILES = 3;
    public static int MAX_UPLOAD_FILES = 5;

    /**
     * IMSDK 日志目录
     */
    public static String IMSDK_LOG_DIR = LOG_DIR + "log/tencent/imsdk/";

    /**
     * 语音，视频 RTCLog文件
     */
    public static String RTC_LOG_FILE = LOG_DIR + "ymrtc_log.txt";

    public static String AGORA_LOG_DIR = LOG_DIR + "/agoraLog/";

    /**
     * 缓存拼装文件目录， 日志转换存放的目录
     */
    public static String CACHE_DIR = LOG_DIR + "BgCaChe";
    /**
     * With LOG_DIR ending in a separator, LOGGERS_PATH becomes LOG_DIR + "BgCaChe/BgLoggers/".
     */
    public static String LOGGERS_PATH = CACHE_DIR + BG_LOGGERS_DIR;
    public static String CRASH_PATH = CACHE_DIR + BG_CRASH_DIR;
    public static String LOCAL_LOG_PATH = CACHE_DIR + LOCAL_LOG_DIR;

}
