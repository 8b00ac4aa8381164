/*
 * Outer class whose nested DataBean declares no fields and stands for the medal lists.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/medal/myMedalList, voi2/medal/myMedalList2, voi2/medal/v2/other/list, voi2/medal/v2/own/list.
 */
public class MyMedalListBean {
    public static class DataBean {
    }
}
