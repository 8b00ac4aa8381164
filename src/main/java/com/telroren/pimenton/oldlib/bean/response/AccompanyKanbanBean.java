/*
 * Neither this type nor its nested DataBean declares any field here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/accompany/kanban.
 */
public class AccompanyKanbanBean {
    public static class DataBean {
    }
}
