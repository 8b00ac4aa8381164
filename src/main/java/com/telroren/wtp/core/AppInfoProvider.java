/*
 * Any implementation also supplies isDebugEnabled, because this interface extends DebugConfig.
 */
package com.telroren.wtp.core;

/**
 * Version, channel and environment facts of the host app. Installed through
 * AppContextHolder.setAppInfoProvider, which also makes it the holder's debugConfig.
 */
public interface AppInfoProvider extends DebugConfig {

    boolean isTestEnv();

    int getVersionCode();

    int getVersionCodeInt();

    String getVersionName();

    String getChannel();

    boolean isSnapshot();
}
