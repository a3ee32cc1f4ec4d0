package callbacks;

/** Holds the callback type of the delegate that App keeps in DelegateHolder. */
public final class Callbacks {
    public interface Callback {
    }
}
