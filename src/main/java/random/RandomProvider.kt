package random

import kotlin.random.Random

open class RandomProvider : e6.a_2() {
    override fun b(): Random {
        val sdkInt = SdkVersion.sdkInt
        return if (sdkInt != null && sdkInt < 34) k6.b() else l6.a_2()
    }

    object SdkVersion {
        val sdkInt: Int? = runCatching {
            val cls = Class.forName("android.os.Build\$VERSION")
            cls.getField("SDK_INT").get(null) as? Int
        }.getOrNull().takeIf { it != null && it > 0 }
    }
}
