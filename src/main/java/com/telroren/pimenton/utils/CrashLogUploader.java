/*
 * Gathers app logs into one merge folder, zips it into the upload folder under a name built from
 * the time and a user id, and passes the zip's path to CosUploadUtils for an asynchronous upload.
 * markCrashPending sets a preference flag; uploadPendingCrash checks and clears that flag on a
 * background thread after a 10-second delay, then uploads. The static crashFileSuffix is shared
 * state: prepareUpload writes it and getCrashDir reads it. As a result, uploadToCos and clearLog
 * act on the archive named by the latest prepareUpload.
 */
package com.telroren.pimenton.utils;

import android.content.Context;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.telroren.wtp.utils.ListUtils;
import com.telroren.wtp.utils.TimeUtils;
import com.telroren.wtp.utils.thread.ThreadHelper;

import java.io.File;
import java.util.List;

public class CrashLogUploader {
    /**
     * Holds a bare separator plus the zip name until prepareUpload replaces it with a timestamped
     * name.
     */
    private static String crashFileSuffix = File.separatorChar + LogFileConfig.LOG_ZIP_NAME;

    private static final String CRASH_STATUS_KEY = "crash_status";

    public static void markCrashPending() {
        PreferenceUtils.putBoolean(CRASH_STATUS_KEY, true);
    }

    public static void uploadPendingCrash(Context context, String uid) {
        ThreadHelper.executeDelayed(() -> {
            // The flag is cleared before upload runs, so a failed upload is not attempted again on
            // a later call.
            if (PreferenceUtils.getBoolean(CrashLogUploader.CRASH_STATUS_KEY)) {
                PreferenceUtils.putBoolean(CrashLogUploader.CRASH_STATUS_KEY, false);
                upload(context, uid);
            }
        }, 10000L);
    }

    public static void deleteOldLogs() {
        try {
            String oldLogDir = LogFileConfig.OLD_LOG_DIR;
            String oldCrashDir = LogFileConfig.CRASH_DIR;
            // The paths are read on the calling thread and the deletion runs on ThreadHelper's
            // executor. The catch therefore covers only the scheduling step, not errors raised
            // while deleting.
            ThreadHelper.execute(() -> {
                FileUtils.delete(oldLogDir);
                FileUtils.delete(oldCrashDir);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The merge folder is passed to FileUtils.delete before files are copied in, so each archive holds
     * this run's files only.
     */
    private static void collectLogs(Context context) {
        String wtpLogPath = com.telroren.wtp.log.Logger.getLogDir();
        String mergeLogPath = LogFileConfig.MERGE_LOG_DIR;
        FileUtils.delete(mergeLogPath);

        //sub log
        List<File> fileSubLog = FileUtils.listFilesInDir(wtpLogPath);
        if (!ListUtils.isEmpty(fileSubLog)) {
            for (int i = fileSubLog.size() - 1; i >= 0; i--) {
                // Destination paths are built by plain concatenation, so MERGE_LOG_DIR must end
                // with a separator for the copies to land inside it.
                FileUtils.copy(fileSubLog.get(i).getPath(), mergeLogPath + fileSubLog.get(i).getName());
            }
        }


        //sub crash file
        copyRecentCrashFiles(context, mergeLogPath);

        //sub other log
        copyRecentFiles(mergeLogPath);

        //device info
        copyDeviceLog(mergeLogPath);
    }

    private static void copyMainLog(String destPath) {
        File logCacheDir = FileUtils.getFileByPath(LogFileConfig.LOG_CACHE_DIR);
        FileUtils.copy(logCacheDir.getPath(), destPath + logCacheDir.getName());
    }

    private static void copyRecentCrashFiles(Context context, String destPath) {
        List<File> files = FileUtils.listFilesInDir(LogFileConfig.CRASH_DIR);
        if (ListUtils.isEmpty(files)) {
            return;
        }

        // only the newest files, up to the configured count
        for (int i = files.size() - 1; i >= 0; i--) {
            // With 7 files and a limit of 5, i runs from 6 down to 0. files.size() - i is 1 to 5
            // for i = 6 down to 2, so those files are copied; i = 1 and i = 0 give 6 and 7 and are
            // skipped. Only the last MAX_CRASH_FILES entries of the listing are copied.
            if (files.size() - i > LogFileConfig.MAX_CRASH_FILES) {
                continue;
            }
            File file = files.get(i);
            FileUtils.copy(file.getPath(), destPath + file.getName());
        }
    }

    private static void copyRecentFiles(String destPath) {
        List<File> files = FileUtils.listFilesInDir(LogFileConfig.OTHER_LOG_DIR);
        if (ListUtils.isEmpty(files)) {
            return;
        }

        // only the newest files, up to the configured count
        for (int i = files.size() - 1; i >= 0; i--) {
            // Same cutoff as for crash files, but with MAX_OTHER_LOG_FILES: only the last entries
            // of the listing are copied.
            if (files.size() - i > LogFileConfig.MAX_OTHER_LOG_FILES) {
                continue;
            }
            File file = files.get(i);
            FileUtils.copy(file.getPath(), destPath + file.getName());
        }
    }

    private static void copyDeviceLog(String destPath) {
        File deviceFile = FileUtils.getFileByPath(LogFileConfig.DEVICE_INFO_FILE);
        FileUtils.copy(deviceFile.getPath(), destPath + deviceFile.getName());
    }

    private static File getCrashDir() {
        return FileUtils.getFileByPath(LogFileConfig.UPLOAD_DIR + crashFileSuffix);
    }

    public static void upload(Context context, String uid) {
        uploadWithCallback(context, uid, null);
    }

    /**
     * Flushes the logger first, so buffered lines reach the log files before they are copied. An
     * exception while collecting or zipping is printed and swallowed. onUpload may be null and is
     * called only with the URL of a successful upload.
     */
    public static void uploadWithCallback(Context context, String uid, Consumer<String> onUpload) {
        try {
            com.telroren.wtp.log.Logger.flush();
            if (prepareUpload(context, uid)) {
                // The upload starts only when ZipUtils reports that the archive was written.
                uploadToCos(context, onUpload);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void uploadToCos(Context context, Consumer<String> onUpload) {
        CosUploadUtils.uploadImageAsync(getCrashDir().getAbsolutePath(), new Consumer<String>() {
            @Override
            public void accept(String url) {
                com.telroren.wtp.log.Logger.info("COS_SUCCESS", url);
                if (onUpload != null) {
                    onUpload.accept(url);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Failures are only logged; onUpload is not told about them.
                com.telroren.wtp.log.Logger.error("COS_FAIL", "upload log file to cos failed");
            }
        });

    }

    /**
     * Deletes what the last upload gathered: the merge folder and the archive made from it.
     */
    public static void clearLog() {
        FileUtils.delete(LogFileConfig.MERGE_LOG_DIR);
        FileUtils.delete(getCrashDir());
    }

    private static boolean prepareUpload(Context context, String uid) throws Exception {
        collectLogs(context);
        // Builds a name of the form separator, time, "_", uid, "_", zip name. It is set after
        // collectLogs and before zipping, and stays in the static field so getCrashDir and
        // clearLog can find the archive later.
        crashFileSuffix = File.separatorChar + TimeUtils.formatTime("yyyy-MM-dd-hh-mm-ss", System.currentTimeMillis()) + "_" + uid + "_" + LogFileConfig.LOG_ZIP_NAME;

        String logPath = LogFileConfig.MERGE_LOG_DIR;
        String zipPath = LogFileConfig.UPLOAD_DIR + crashFileSuffix;

        return ZipUtils.zipFile(logPath, zipPath);
    }
}
