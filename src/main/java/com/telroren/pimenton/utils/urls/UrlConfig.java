/*
 * Exposes the base url and the test-environment check by forwarding to HostConfig and
 * ActivityUrls, with no logic of its own.
 */
package com.telroren.pimenton.utils.urls;

import com.telroren.pimenton.utils.config.HostConfig;
import com.telroren.pimenton.utils.config.ActivityUrls;

/**
 * 接口地址与当前环境
 */
public class UrlConfig {

    /**
     * 与 {@link HostConfig#BASE_URL} 相同
     */
    public static final String BASE_URL = HostConfig.BASE_URL;

    public static boolean isTestEnv() {
        return ActivityUrls.isTestEnv();
    }
}
