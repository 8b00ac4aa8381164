/*
 * Answer wrapper whose nested DataBean declares no fields, so nothing of the pop-up is read here.
 */
package com.telroren.pimenton.oldbean.homeBean;

/**
 * Answer of voi2/newbie/guide/init: the recommended room pop-up of the home page.
 */
public class RecommendDialogDataBean {
    public static class DataBean {
    }
}
