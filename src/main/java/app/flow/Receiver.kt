package app.flow

/** A receiver of values of T, as Matcher tests it and NoopReceiver is one; it declares no members. */
interface Receiver<T>
