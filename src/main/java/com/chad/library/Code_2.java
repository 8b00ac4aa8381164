/*
 * Holds only compile-time constants in a final class: one boolean, one int and four strings.
 */
package com.chad.library;

public final class Code_2 {
  public static final boolean Code = false;
  public static final String H = "1.0";
  public static final int I = 1;
  public static final String T = "com.chad.library";
  public static final String U = "";
  public static final String Y = "release";
}
