package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/hat/conf.
 */
public class HatConfigResponse {
}
