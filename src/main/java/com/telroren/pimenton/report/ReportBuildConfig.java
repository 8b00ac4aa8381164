package com.telroren.pimenton.report;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class ReportBuildConfig {
  /**
   * Fixed build constants for the report library; they are not computed at runtime.
   */
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telroren.pimenton.report";
  public static final String BUILD_TYPE = "release";
}
