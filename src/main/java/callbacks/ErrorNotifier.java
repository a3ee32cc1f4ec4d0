/*
 * Subtype of ErrorCallback that adds no methods of its own.
 */
package callbacks;

public interface ErrorNotifier extends ErrorCallback
{

}
