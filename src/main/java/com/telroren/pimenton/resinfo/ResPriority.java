package com.telroren.pimenton.resinfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 下载任务优先级
 *
 */
@Retention (RetentionPolicy.SOURCE)
public @interface ResPriority {
    /**
     * 最高优先
     */
    int PRIORITY_HIGH = 0x100;
    /**
     * 正常优先
     */
    int PRIORITY_NORMAL = 0x101;
    /**
     * 低优先
     */
    int PRIORITY_LOW = 0x102;
    /**
     * 最低优先
     */
    int PRIORITY_LOWEST = 0x103;
}
