/*
 * Logger calls it on the logging thread, after android.util.Log and before the file write.
 */
package com.telroren.wtp.log;

/**
 * A second destination for every line that passes Logger's level, installed with
 * Logger.setPrinter.
 */
public interface LogOutput {

    void print(LogRecord record);

    /**
     * Called by Logger.flush.
     */
    void flush();
}
