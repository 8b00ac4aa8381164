/*
 * Stand-in for FlycoTabLayout's tab listener (com.flyco.tablayout:FlycoTabLayout_Lib, which the
 * registry does not serve): told which tab was tapped.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
