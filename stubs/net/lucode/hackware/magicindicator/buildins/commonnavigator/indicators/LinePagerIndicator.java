// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a row of tab titles that
// follows a pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

public final class LinePagerIndicator {
    /** Indicator line of a fixed width. */
    public static final int MODE_EXACTLY = 2;

    private LinePagerIndicator() {
    }
}
