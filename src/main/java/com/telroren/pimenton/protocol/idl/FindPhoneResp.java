package com.telroren.pimenton.protocol.idl;

/**
 * 校验手机号的结果；调用方只关心请求成功与否，不读取其中的字段。
 */
public class FindPhoneResp {
}
