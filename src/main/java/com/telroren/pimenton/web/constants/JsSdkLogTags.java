/*
 * Holds one shared tag string used to prefix JS SDK log messages.
 */
package com.telroren.pimenton.web.constants;

public interface JsSdkLogTags {
    String logTag = "[JSSDK]";
}
