/*
 * Carries the reply to a recharge request: an order id, an int pay type, and several payment
 * payloads, namely Alipay params, a wxApp object, a wxMp string and a web URL. Fields are stored
 * and returned as given with no checks, so an unset one reads null, or 0 for the pay type.
 */
package com.telroren.pimenton.oldbean;

public class BugePayResBean {
    private String alipayParams;
    private int loactPayType;
    private String rechargeOrderId;
    /**
     * Typed as WxPayResponse's nested DataBean, so this field's shape follows that class.
     */
    private WxPayResponse.DataBean wxApp;
    private String wxMp;
    private String  mWebUrl;


    public String getAlipayParams() {
        return alipayParams;
    }

    public int getLoactPayType() {
        return loactPayType;
    }

    public String getRechargeOrderId() {
        return rechargeOrderId;
    }

    public WxPayResponse.DataBean getWxApp() {
        return wxApp;
    }

    public String getWxMp() {
        return wxMp;
    }

    public String getmWebUrl() {
        return mWebUrl;
    }

    public void setAlipayParams(String alipayParams) {
        this.alipayParams = alipayParams;
    }

    public void setLoactPayType(int loactPayType) {
        this.loactPayType = loactPayType;
    }

    public void setRechargeOrderId(String rechargeOrderId) {
        this.rechargeOrderId = rechargeOrderId;
    }

    public void setWxApp(WxPayResponse.DataBean wxApp) {
        this.wxApp = wxApp;
    }

    public void setWxMp(String wxMp) {
        this.wxMp = wxMp;
    }

    public void setmWebUrl(String mWebUrl) {
        this.mWebUrl = mWebUrl;
    }
}
