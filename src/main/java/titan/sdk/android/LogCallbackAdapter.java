/*
 * Logger instance that TitanServiceBinder installs into AppHelper while a log callback is
 * registered.
 */
package titan.sdk.android;

import app.proxy.TitanLogger;

public final class LogCallbackAdapter implements TitanLogger {
}
