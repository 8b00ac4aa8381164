package com.telroren.pimenton.utils.config;

/**
 * 切换环境专用
 */
public interface EnvType {
    /**
     * 正式环境：0
     */
    int online = 0;

    /**
     * 预生产环境：1
     */
    int preProd = 1;

    /**
     * 测试环境：2
     */
    int test = 2;
}
