/*
 * Mutable body of a real-name check with a getter and setter per field. Nothing here encrypts
 * idCardNumber, so the caller must set the already-encrypted value, and cardType takes one of the
 * two listed string codes.
 */
package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/buge/user/verifyRealName, voi2/face/realName.
 */
public class RealNameRequest {

    /** 真实姓名 */
    private String idCardName;
    /** 证件号码，RSA 加密后的值 */
    private String idCardNumber;
    /** 证件类型："ID_CARD" 身份证，"HK_PASS" 港澳台居民居住证 */
    private String cardType;

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
