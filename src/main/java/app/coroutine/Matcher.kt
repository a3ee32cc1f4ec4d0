/*
 * Base for tests that decide whether a given Receiver matches.
 */
package app.coroutine

import app.flow.Receiver

abstract class Matcher<F> {
    abstract fun matches(value: Receiver<*>): Boolean
}
