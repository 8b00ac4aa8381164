/*
 * Compile-time router settings: the package name, debug turned off, and the release build type.
 */
package com.telroren.pimenton.router;

public final class RouterConfig {

    public static final String routerPackage = "com.telroren.pimenton.router";

    public static final boolean debug = false;

    public static final String buildType = "release";
}
