package com.telroren.pimenton.utils;

/**
 * The developer config read from the gtp.config file in snapshot or debuggable builds (see
 * AppRuntime.loadConfigFile). Only its presence is used: a loaded config turns debug mode on.
 */
public class HostConfigHolder {
}
