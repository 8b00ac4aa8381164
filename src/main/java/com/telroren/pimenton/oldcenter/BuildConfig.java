package com.telroren.pimenton.oldcenter;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telroren.pimenton.oldcenter";
  public static final String BUILD_TYPE = "release";
}
