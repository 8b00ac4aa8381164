/*
 * Stand-in for MagicIndicator (hackware1993, not served by the registry): the navigator contract a
 * MagicIndicator hands the pager's page events to. Only the members the app calls or needs.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
