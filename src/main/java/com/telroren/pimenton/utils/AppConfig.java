/*
 * Compile-time build constants: debugging off, a release build type, and the package name.
 */
package com.telroren.pimenton.utils;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.telroren.pimenton.utils";
    public static final String BUILD_TYPE = "release";
}
