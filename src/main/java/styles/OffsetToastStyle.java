package styles;

/** Another style moved up by a vertical offset in pixels. */
public class OffsetToastStyle extends GravityToastStyle {
    public OffsetToastStyle(ToastStyle style, int yOffset) {
        super(style.getGravity(), style.getXOffset(), yOffset, style.getHorizontalMargin(), style.getVerticalMargin());
    }
}
