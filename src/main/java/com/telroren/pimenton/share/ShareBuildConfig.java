/*
 * Build-time constants for the share module: release build type with debugging off.
 */
package com.telroren.pimenton.share;

public final class ShareBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.telroren.pimenton.share";
  public static final String BUILD_TYPE = "release";
}
