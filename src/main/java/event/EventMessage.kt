package event

/** An app-wide EventBus message: [code] says what happened, [data] carries what goes with it. */
class EventMessage<T>(@JvmField val code: Int) {
    @JvmField
    var data: T? = null
}
