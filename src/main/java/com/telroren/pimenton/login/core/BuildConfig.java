package com.telroren.pimenton.login.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telroren.pimenton.login.core";
  public static final String BUILD_TYPE = "release";
}
