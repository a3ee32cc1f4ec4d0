// Stand-in for RxHttp's rxhttp.wrapper.entity.ParameterizedTypeImpl (RxHttp is not on Maven Central).
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** The type rawType<argument>, e.g. ApiRes<List<User>>. */
class ParameterizedTypeImpl(private val rawType: Type, private val argument: Type) : ParameterizedType {
    override fun getRawType(): Type = rawType

    override fun getActualTypeArguments(): Array<Type> = arrayOf(argument)

    override fun getOwnerType(): Type? = null
}
