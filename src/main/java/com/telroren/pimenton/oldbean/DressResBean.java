package com.telroren.pimenton.oldbean;

/**
 * Answer data of growing/dressUp/listByType.
 */
public class DressResBean {
}
