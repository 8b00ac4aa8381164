package com.telroren.pimenton.temporary.api;

import com.telroren.wtp.anotation.NoProguard;

/**
 * 临时模块服务：给界面层用的零散配置
 */
@NoProguard
public interface ITemporaryModule {

    /**
     * 头像是否按缩略图加载
     */
    boolean isThumbnailAvatar();
}
