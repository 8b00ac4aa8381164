package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/chatTop/chatTopIndex, api2/chatTop/list.
 */
public class ChatTopIndexResopnse {
}
