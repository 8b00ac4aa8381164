/*
 * Fixed integer ids for the list layouts' bindable variables, in the form data binding's BR
 * classes use.
 */
package com.telroren.listframe;

/**
 * The bindable names of the list framework's layouts (common_databinding's text1 to text6). The
 * app-level table (com.telroren.pimenton.DataBinderMapperImpl) ends at 24, so these follow it.
 */
public class BR {

    /**
     * The id 0 is the one data binding uses to mean every variable at once.
     */
    public static final int _all = 0;

    public static final int text1 = 25;

    public static final int text2 = 26;

    public static final int text3 = 27;

    public static final int text4 = 28;

    public static final int text5 = 29;

    public static final int text6 = 30;
}
