/*
 * Immutable value with two flags, plus a fixed table of five instances ordered by value from 0 to
 * 4.
 */
package app.level;

public final class Mode {
    public final int value;
    public final boolean enabled;
    public final boolean active;

    public Mode(int value, boolean enabled, boolean active) {
        this.value = value;
        this.enabled = enabled;
        this.active = active;
    }

    public static final Mode DEFAULT = new Mode(0, true, false);
    public static final Mode QUIET;
    public static final Mode LOUD;
    public static final Mode FULL;
    public static final Mode[] VALUES;

    static {
        Mode disabled = new Mode(1, true, true);
        QUIET = new Mode(2, false, false);
        LOUD = new Mode(3, true, false);
        FULL = new Mode(4, true, false);
        // Each mode's index in VALUES equals its value, so VALUES[value] gives that instance.
        VALUES = new Mode[]{DEFAULT, disabled, QUIET, LOUD, FULL};
    }
}
