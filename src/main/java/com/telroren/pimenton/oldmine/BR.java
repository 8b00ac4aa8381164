/*
 * Holds the integer ids 0 to 24 that data binding uses to name bindable properties and variables.
 * DataBinderMapperImpl.InnerBrLookup maps ids 0 to 23 back to these same names, and any change to
 * these values must be matched there.
 */
package com.telroren.pimenton.oldmine;

/**
 * A generated class to hold constant values for every public identifier found in the layout
 * resources.
 */
public class BR {
  public static final int _all = 0;

  public static final int binding = 1;

  public static final int check = 2;

  public static final int commentNum = 3;

  public static final int follow = 4;

  public static final int inputStatus = 5;

  public static final int isfood = 6;

  public static final int item = 7;

  public static final int keep = 8;

  public static final int lastTime = 9;

  public static final int like = 10;

  public static final int likeNum = 11;

  public static final int list = 12;

  public static final int mContext = 13;

  public static final int memberNickname = 14;

  public static final int oldItem = 15;

  public static final int open = 16;

  public static final int position = 17;

  public static final int select = 18;

  public static final int selected = 19;

  public static final int show = 20;

  public static final int showRelationStatus = 21;

  public static final int status = 22;

  public static final int viewModel = 23;

  /**
   * Unlike every id above it, 24 has no name entry in InnerBrLookup, so convertBrIdToString(24)
   * returns null.
   */
  public static final int last = 24;
}
