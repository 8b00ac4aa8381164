/*
 * Stand-in for MagicIndicator (hackware1993, not served by the registry): the line under the
 * selected tab, told which tab is selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageSelected(int position);
}
