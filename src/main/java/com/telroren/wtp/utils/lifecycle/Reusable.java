package com.telroren.wtp.utils.lifecycle;

/**
 * 可重复使用对象的标记接口
 */
public interface Reusable {
}
