/*
 * Immutable value that can only be built through Builder, whose constructor takes all three parts.
 * The private constructor copies them once, so a built request never changes.
 */
package com.telroren.pimenton.download;

/**
 * One file to download: its url, the directory it goes into and its file name there.
 */
public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;

    private DownloadRequest(Builder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public static class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        /**
         * Values are stored as given, without checks.
         */
        public Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            // Each call gives a new request holding the builder's current values.
            return new DownloadRequest(this);
        }
    }
}
