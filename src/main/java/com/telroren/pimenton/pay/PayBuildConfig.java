package com.telroren.pimenton.pay;

/**
 * Build configuration of the pay module.
 */
public final class PayBuildConfig {
  /**
   * Parsed from a string literal rather than written as a constant, so the compiler does not fold
   * branches that depend on it.
   */
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.telroren.pimenton.pay";
  public static final String BUILD_TYPE = "release";
}
