/*
 * Serializable description of a sent gift: user and receiver display strings, gift id, name,
 * icons, price and counters, animation sources (svgaUrl, mp4Url, zipUrl with md5, webZipUrl) and
 * receiver ids. giftParm builds it from JSON through GsonUtils, and toString prints a subset of
 * the fields.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Implements Serializable, so every field type must stay serializable; the String, int and int[]
 * fields here all are.
 */
public class VcGiftCusBean implements Serializable {
    private int count;
    /**
     * Public fields sit beside private ones that have accessors; JSON parsing fills both kinds,
     * because Gson reads and writes fields directly.
     */
    public String acceptIcon;
    public String acceptUserName;
    public String adviceWord;
    private int giftId;
    public String giftName;
    public String icon;
    private String iconUrl;
    private int type;

    private String md5;
    private String zipUrl;
    private int clickNum;
    private int singleNum;

    public String userId;
    public String userName;
    public String webZipUrl;


    /**
     * svga地址
     * ******/
    private String svgaUrl;
    /**
     * accepterId can hold several receiver ids; the getter returns the array itself, so a caller's
     * changes to it show in this object.
     */
    private int[] accepterId;
    private String title;
    private String titleUser;

    public String getMp4Url() {
        return mp4Url;
    }

    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }

    private String mp4Url;
    private int blast;
    private int flush;

    public int getBlast() {
        return blast;
    }

    public void setBlast(int blast) {
        this.blast = blast;
    }

    public int getFlush() {
        return flush;
    }

    public void setFlush(int flush) {
        this.flush = flush;
    }

    /**********价格*********/
    private int price;


    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCount() {
        return count;

    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getSingleNum() {
        return singleNum;
    }

    public void setSingleNum(int singleNum) {
        this.singleNum = singleNum;
    }

    public int[] getAccepterId() {
        return accepterId;
    }

    public void setAccepterId(int[] accepterId) {
        this.accepterId = accepterId;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleUser() {
        return titleUser;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitleUser(String titleUser) {
        this.titleUser = titleUser;
    }

    @Override
    public String toString() {
        // Arrays.toString renders the contents of accepterId, for example [3, 7], rather than the
        // array's identity, and prints null when the array is null.
        return "VcGiftCusBean{" +
                "count=" + count +
                ", giftId=" + giftId +
                ", iconUrl='" + iconUrl + '\'' +
                ", type=" + type +
                ", md5='" + md5 + '\'' +
                ", zipUrl='" + zipUrl + '\'' +
                ", clickNum=" + clickNum +
                ", singleNum=" + singleNum +
                ", accepterId=" + Arrays.toString(accepterId) +
                ", svgaUrl=" + svgaUrl +
                '}';
    }

    //解析json格式，失败或为空时返回 null
    public static VcGiftCusBean giftParm(String creatStr) {
        // TextUtils.isEmpty treats null and an empty string alike, so both return null before
        // GsonUtils is called.
        if (TextUtils.isEmpty(creatStr)) {
            return null;
        }
        try {
            // Any parsing error is caught below and turned into null, so callers must check the
            // result.
            VcGiftCusBean obj = GsonUtils.fromJson(creatStr, VcGiftCusBean.class);
            return obj;
        } catch (Exception e) {
            return null;
        }

    }

}
