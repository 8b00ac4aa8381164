/*
 * Only the empty nested DataBean is returned; the outer class has no fields.
 */
package com.telroren.pimenton.oldbean;

/**
 * Response of binding or unbinding a phone or a third-party account; the requests return its
 * DataBean.
 */
public class ThirdBindResponse {

    public static class DataBean {
    }
}
