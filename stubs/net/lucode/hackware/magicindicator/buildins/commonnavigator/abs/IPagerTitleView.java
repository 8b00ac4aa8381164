/*
 * Stand-in for MagicIndicator (hackware1993, not served by the registry): a tab title that is told
 * when it is selected or left.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
