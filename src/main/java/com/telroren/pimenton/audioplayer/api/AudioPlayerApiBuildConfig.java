/*
 * Exposes compile-time constants for the API library: a disabled debug flag, its package name and
 * a release build type.
 */
package com.telroren.pimenton.audioplayer.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class AudioPlayerApiBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.telroren.pimenton.audioplayer.api";

  public static final String BUILD_TYPE = "release";
}
