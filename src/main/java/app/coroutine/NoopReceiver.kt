/*
 * Receiver of Any with an empty body, so all its members come from Receiver.
 */
package app.coroutine

import app.flow.Receiver

class NoopReceiver : Receiver<Any>{
}
