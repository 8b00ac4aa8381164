/*
 * Signs in, opens home and writes a crash file into the crash folder so that there is a log to
 * send, then delivers a system message with chattype 99 and msgType -1. It waits for the backend
 * to record a LOG_FILES report, checks that the uploaded name has user id 7 before the zip name,
 * and waits for the merge folder to be removed afterwards.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.telroren.backend.ImGlobalEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.utils.LogFileConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** A log-request system message zips and uploads the local logs and reports the upload. */
@RunWith(RobolectricTestRunner.class)
public class LogRequestImTest extends WithBackend {

    @Test
    public void aLogRequestUploadsTheLogsAndReportsThem() throws Exception {
        HomePages.signIn(backend);
        HomePages.open(Constants.HOME_TAB);
        new File(LogFileConfig.CRASH_DIR).mkdirs();
        Files.write(new File(LogFileConfig.CRASH_DIR, "crash.txt").toPath(), "crash".getBytes());

        SystemImPopupTest.systemSends("{\"chattype\":99,\"msgType\":-1}");
        StartHelper.waitFor(() -> backend.get(ImGlobalEndpoints.LOG_FILES) != null);
        JsonObject report = backend.get(ImGlobalEndpoints.LOG_FILES).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(report.get("logUrl").getAsString().endsWith("_7_" + LogFileConfig.LOG_ZIP_NAME));
        StartHelper.waitFor(() -> !new File(LogFileConfig.MERGE_LOG_DIR).exists());
    }
}
