package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/comment/comment, api2/comment/list.
 */
public class CommentBean {
}
