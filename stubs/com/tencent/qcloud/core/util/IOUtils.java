package com.tencent.qcloud.core.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the QCloud foundation IOUtils (com.tencent.qcloud:qcloud-foundation, not served):
 * copy(in, out), which copies all bytes and returns their count, and toString(in), the stream's
 * bytes read as UTF-8 text.
 */
public class IOUtils {

    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    public static String toString(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        copy(in, out);
        return out.toString("UTF-8");
    }
}
