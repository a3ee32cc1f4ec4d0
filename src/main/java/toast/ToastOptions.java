package toast;

/** One toast: its text and duration (0 short, 1 long). */
public class ToastOptions {
    public CharSequence text;
    public int duration;
}
