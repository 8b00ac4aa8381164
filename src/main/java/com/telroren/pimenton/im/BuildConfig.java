package com.telroren.pimenton.im;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telroren.pimenton.im";
  public static final String BUILD_TYPE = "release";
}
