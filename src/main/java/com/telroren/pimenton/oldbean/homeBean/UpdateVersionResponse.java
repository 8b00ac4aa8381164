/*
 * Read-only description of the newest app version; its versionCode is compared with the installed
 * build.
 */
package com.telroren.pimenton.oldbean.homeBean;

/**
 * Answer data of api2/version/updateVersion, api2/version/validate.
 */
public class UpdateVersionResponse {
    /** The newest version on the server; newer than the installed versionCode means an update. */
    private int versionCode;
    private String versionName;
    /** What the new version brings, shown in the update dialog. */
    private String content;
    /**
     * Address of the new package; like every field here it has a getter and no setter.
     */
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
