/*
 * Wraps one OfflineMessageBean under the key entity, so the push's JSON maps onto it.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import java.io.Serializable;

/**
 * The JSON wrapper of an offline push ext: {"entity": {...}}.
 */
public class OfflineMessageContainerBean implements Serializable {
    public OfflineMessageBean entity;
}
