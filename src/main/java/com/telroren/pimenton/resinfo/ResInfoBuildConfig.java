/*
 * Build constants for the resinfo module: a release build with debugging switched off.
 */
package com.telroren.pimenton.resinfo;

public final class ResInfoBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telroren.pimenton.resinfo";
  public static final String BUILD_TYPE = "release";
}
