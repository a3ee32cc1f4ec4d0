// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a row of tab titles that
// follows a pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(int index);

    /** May return null for no indicator. */
    public abstract IPagerIndicator createIndicator();
}
