/*
 * Callback with one no-argument method, onError, for reacting to errors.
 */
package callbacks;

public interface ErrorCallback
{
	void onError();
}
