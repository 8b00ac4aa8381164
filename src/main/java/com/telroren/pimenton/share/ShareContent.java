/*
 * Plain holder that bundles share text, a bitmap, an ErrorReporter and an int flag. The
 * constructor sets all four together and the setters change them one at a time. Values are stored
 * as passed, with no validation, so null text, image or manager are kept as they are and the
 * bitmap is the caller's own object.
 */
package com.telroren.pimenton.share;

import android.graphics.Bitmap;

/**
 * 分享内容
 */
public class ShareContent {

    /**
     * 分享图片参数
     */
    private String text;
    /**
     * 分享图片
     */
    private Bitmap image;
    /**
     * 分享管理类
     */
    private ErrorReporter manager;

    /**
     * 分享类型
     */
    private int flag;

    /**
     * Any int is accepted as the flag; nothing here checks its range.
     */
    public ShareContent(String shareImaageParm, Bitmap bitmap, ErrorReporter shareManager,
            int flag) {
        super();
        this.text = shareImaageParm;
        this.image = bitmap;
        this.manager = shareManager;
        this.flag = flag;
    }

    /**
     * 获得分享图片
     */
    public Bitmap getImage() {
        return image;
    }

    /**
     * 设置分享类型
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * 设置分享图片
     */
    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
    }

    /**
     * 设置分享图片参数
     */
    public void setText(String shareImaageParm) {
        this.text = shareImaageParm;
    }

    /**
     * 设置分享管理类
     */
    public void setManager(ErrorReporter shareManager) {
        this.manager = shareManager;
    }

    /**
     * 获得分享类型
     */
    public int getFlag() {
        return flag;
    }

    /**
     * 获得分享管理类
     */
    public ErrorReporter getManager() {
        return manager;
    }

    /**
     * 获得分享图片参数
     */
    public String getText() {
        return text;
    }

}
