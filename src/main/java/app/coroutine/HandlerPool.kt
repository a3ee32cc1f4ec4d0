/*
 * Base holding a nullable array of matchers plus size and index counters for subclasses.
 */
package app.coroutine

abstract class HandlerPool<S : Matcher<*>> {
      var handlers: Array<S?>? = null
    var size: Int = 0
    var index: Int = 0
}
