/*
 * Three public fields with no logic; type decides how the jump value is interpreted.
 */
package com.telroren.pimenton.oldbean;

/**
 * A banner of the home lists: its image and where a tap leads (JumpCommonManager's jump type and
 * its parameter).
 */
public class HomeBanner {
    public String url;
    public int type;
    public String jump;
}
