package com.telroren.pimenton.utils;

import com.telroren.wtp.app.AppContextHolder;

import java.io.File;

/**
 * Where the log files that CrashLogUploader gathers live, under the app's cache folder, and how
 * many of each kind one upload takes. Folder paths end with a separator so file names can be
 * appended.
 */
public class LogFileConfig {

    private static final String ROOT = AppContextHolder.instance.getContext().getCacheDir().getAbsolutePath() + File.separatorChar;

    public static final String LOG_ZIP_NAME = "BgLogs.zip";

    /** Crash reports. */
    public static final String CRASH_DIR = ROOT + "BgCrash" + File.separatorChar;

    /** Other logs (SDK and media logs). */
    public static final String OTHER_LOG_DIR = ROOT + "BgOtherLog" + File.separatorChar;

    /** Logs of earlier versions, only deleted. */
    public static final String OLD_LOG_DIR = ROOT + "BgLoggers" + File.separatorChar;

    /** The main log's cache. */
    public static final String LOG_CACHE_DIR = ROOT + "BgCaChe" + File.separatorChar;

    /** The device information file. */
    public static final String DEVICE_INFO_FILE = ROOT + "device_info.txt";

    /** The folder one upload gathers its files in before zipping. */
    public static final String MERGE_LOG_DIR = ROOT + "BgMergeLog" + File.separatorChar;

    /** The folder of the zip archives to upload (the cache folder itself). */
    public static final String UPLOAD_DIR = AppContextHolder.instance.getContext().getCacheDir().getAbsolutePath();

    public static final int MAX_CRASH_FILES = 3;

    public static final int MAX_OTHER_LOG_FILES = 5;
}
