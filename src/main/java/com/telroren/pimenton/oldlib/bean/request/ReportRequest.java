package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/user/reportUser, voi2/chatroom/report/commit.
 */
public class ReportRequest {
}
