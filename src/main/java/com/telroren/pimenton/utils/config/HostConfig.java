package com.telroren.pimenton.utils.config;

import android.text.TextUtils;

import com.telroren.pimenton.utils.R;
import com.telroren.pimenton.utils.config.ActivityUrls;
import com.telroren.pimenton.utils.config.EnvType;
import com.telroren.wtp.app.AppContextHolder;

/**
 * 后端接口地址
 */
public class HostConfig {

    /**
     * 设置了这个系统属性时，它的值直接作为接口地址（以 / 结尾），不再按环境选择
     */
    public static final String BASE_URL_PROPERTY = "pimenton.baseUrl";

    /**
     * 类加载时确定，setEnvMode 之后要重启进程才换到新环境的地址。
     */
    public static final String BASE_URL = getBaseUrl();

    private static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        // Unknown modes fall back to the online host.
        int baseUrlId = R.string.base_url_online;
        switch (ActivityUrls.getEnvMode()) {
            case EnvType.online:
                baseUrlId = R.string.base_url_online;
                break;
            case EnvType.preProd:
                baseUrlId = R.string.base_url_pre_prod;
                break;
            case EnvType.test:
                baseUrlId = R.string.base_url_test;
                break;
        }
        return AppContextHolder.getContext().getString(baseUrlId);
    }
}
