package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/user/recommend.
 */
public class RecommendUserResponse {
}
