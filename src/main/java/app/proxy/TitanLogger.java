package app.proxy;

/** Receives the proxy's log lines while set as AppHelper.titanLogger. */
public interface TitanLogger {
}
