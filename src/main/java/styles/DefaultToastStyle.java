/*
 * Places a toast at the bottom centre of the screen with every offset and margin set to zero, so
 * only gravity positions it.
 */
package styles;

import android.view.Gravity;

/** Bottom centre, no offsets or margins. */
public class DefaultToastStyle implements ToastStyle {
    @Override
    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public float getHorizontalMargin() {
        return 0;
    }

    @Override
    public float getVerticalMargin() {
        return 0;
    }
}
