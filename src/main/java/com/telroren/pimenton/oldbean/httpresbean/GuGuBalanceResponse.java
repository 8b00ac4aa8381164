/*
 * Holds a balance reply: several account amounts, a coin count, two link strings and a flag for
 * real-name checking, set and read through accessors except the flag. Being Serializable, it can
 * be written out as is, since every field is a primitive or a String.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

public class GuGuBalanceResponse implements Serializable {

    private String actUrl;//咕币转化活动连接
    private double balance;//账户余额	number
    /**
     * Unlike the other amounts, this one is a long, so it holds whole numbers only.
     */
    private long bugeCoin;//咕币余额
    private double charmWallet;//魅力钱包
    private String conversionUrl;//转化连接	string
    private double silverBalance;//银币余额	number
    private double sliverIncome;//提现收入	number
    /**
     * Public with no getter or setter, so it is read and written directly; it is false until set.
     */
    public boolean needFaceRealName;//是否需要实名认证

    public String getActUrl() {
        return actUrl;
    }

    public double getBalance() {
        return balance;
    }

    public long getBugeCoin() {
        return bugeCoin;
    }

    public double getCharmWallet() {
        return charmWallet;
    }

    public String getConversionUrl() {
        return conversionUrl;
    }

    public double getSilverBalance() {
        return silverBalance;
    }

    public double getSliverIncome() {
        return sliverIncome;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBugeCoin(long bugeCoin) {
        this.bugeCoin = bugeCoin;
    }

    public void setCharmWallet(double charmWallet) {
        this.charmWallet = charmWallet;
    }

    public void setConversionUrl(String conversionUrl) {
        this.conversionUrl = conversionUrl;
    }

    public void setSilverBalance(double silverBalance) {
        this.silverBalance = silverBalance;
    }

    public void setSliverIncome(double sliverIncome) {
        this.sliverIncome = sliverIncome;
    }
}
