package events;

/** Marks the app-wide delegate as a receiver of app events. */
public interface EventCallback {
}
