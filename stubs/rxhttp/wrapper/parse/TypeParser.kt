// Stand-in for RxHttp's rxhttp.wrapper.parse.TypeParser (RxHttp is not on Maven Central).
package rxhttp.wrapper.parse

import httpparse.ResponseParser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A parser that knows the type it produces: given directly, or read from the type argument of an
 * anonymous subclass.
 */
abstract class TypeParser<T> : ResponseParser<T> {
    protected val types: Array<Type>

    constructor() {
        types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
