/*
 * Build constants for the resource module: a release build with debugging switched off.
 */
package com.telroren.pimenton.resource;

public final class ResourceBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telroren.pimenton.resource";
  public static final String BUILD_TYPE = "release";
}
