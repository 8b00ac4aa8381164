package com.telroren.pimenton;

/**
 * Generated class from build constants in your dependencies. This should not be modified
 */
public final class AppConfig {
  /**
   * Release build: debug-only paths keyed on this flag are off.
   */
  public static final boolean DEBUG = false;

  public static final String VERSION_NAME = "10.0.0";

  public static final int VERSION_CODE = 1;

  public static final boolean ENABLE_TRACE = false;

  public static final String APPLICATION_ID = "com.telroren.pimenton";

  public static final String FLAVOR = "pimenton";

  public static final String BUILD_TYPE = "release";
}
