/*
 * Member-less annotation applied to the mode parameter of setEnvMode.
 */
package com.telroren.pimenton.utils.config;

public @interface EnvMode {
}
