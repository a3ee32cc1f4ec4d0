package styles;

/** Where a toast shows: gravity, offsets and margins. */
public interface ToastStyle {
    int getGravity();

    int getXOffset();

    int getYOffset();

    float getHorizontalMargin();

    float getVerticalMargin();
}
