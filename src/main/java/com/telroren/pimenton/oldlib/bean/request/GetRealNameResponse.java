package com.telroren.pimenton.oldlib.bean.request;

/**
 * Answer data of voi2/face/isFaceRealName.
 */
public class GetRealNameResponse {
}
