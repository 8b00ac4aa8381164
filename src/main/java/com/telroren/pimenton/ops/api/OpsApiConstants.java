/*
 * Fixed module constants: debug off, release build type, module package name.
 */
package com.telroren.pimenton.ops.api;

public final class OpsApiConstants {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.telroren.pimenton.ops.api";
  public static final String BUILD_TYPE = "release";
}
