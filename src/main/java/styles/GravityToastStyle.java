/*
 * Returns the five placement values passed to its constructor unchanged, for ToastController to
 * hand to Toast.setGravity and setMargin. OffsetToastStyle builds on it by copying another style
 * with a new vertical offset.
 */
package styles;

/** A style with the given gravity, offsets and margins. */
public class GravityToastStyle implements ToastStyle {
    private final int gravity;
    private final int xOffset;
    private final int yOffset;
    /**
     * The margins are fractions of the container's width and height, as Toast.setMargin takes
     * them.
     */
    private final float horizontalMargin;
    private final float verticalMargin;

    public GravityToastStyle(int gravity, int xOffset, int yOffset, float horizontalMargin, float verticalMargin) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }

    @Override
    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    @Override
    public float getVerticalMargin() {
        return verticalMargin;
    }
}
