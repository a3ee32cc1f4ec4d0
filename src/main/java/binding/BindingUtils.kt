package binding

import android.content.res.Resources
import com.tencent.mmkv.MMKV
import java.lang.reflect.ParameterizedType

object BindingUtils {
    /** dp to pixels on this screen. */
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** Stores [json] under [key] in the app's key-value store. */
    fun saveJson(json: String, key: String) {
        MMKV.defaultMMKV().encode(key, json)
    }

    /** The class of the first generic argument of [obj]'s superclass (its view model). */
    @Suppress("UNCHECKED_CAST")
    fun <VM> getGenericClass(obj: Any): Class<VM> {
        var type = obj.javaClass.genericSuperclass
        var cls: Class<*>? = obj.javaClass
        while (type !is ParameterizedType) {
            cls = cls!!.superclass
            type = cls.genericSuperclass
        }
        return type.actualTypeArguments[0] as Class<VM>
    }
}
