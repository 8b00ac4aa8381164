package com.telroren.pimenton.resinfo;

import android.util.Pair;

import com.telroren.wtp.anotation.NoProguard;

import java.io.File;
import java.util.List;

/**
 * 资源模块API
 *
 */
@NoProguard
public interface IResInfoModule {
    /**
     * 添加下载资源队列
     *
     * @param item 资源条目
     */
    <T extends ResItem> void downloadResItem(T item);
    /**
     * 判断指定资源是否存在
     * 返回Pair<Boolean, File>:
     * <ul>
     * <li>first: 判断该资源的缓存文件是否存在</li>
     * <li>second: 如果存在则为该缓存文件，否则该值为null</li>
     * </ul>
     */
    Pair<Boolean, File> isResItemExist(ResItem item);
    /**
     * 删除老资源
     */
    <T extends ResItem> boolean removeOldResItem(T item);
    /**
     * 删除资源
     */
    <T extends ResItem> boolean removeResItem(T item);
    /**
     * 添加下载资源队列
     *
     * @param items 资源条目
     */
    <T extends ResItem> void downloadResItem(List<T> items);
    
}
