/*
 * Replaces Kotlin's JDK7 platform implementation in order to choose the default Random source by
 * Android SDK level.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package random

import kotlin.random.Random

open class RandomProvider : kotlin.internal.jdk7.JDK7PlatformImplementations() {
    override fun defaultPlatformRandom(): Random {
        val sdkInt = SdkVersion.sdkInt
        // SDK 33 picks FallbackThreadLocalRandom, while 34 or an unknown level picks
        // PlatformThreadLocalRandom.
        return if (sdkInt != null && sdkInt < 34) kotlin.random.FallbackThreadLocalRandom() else kotlin.random.jdk8.PlatformThreadLocalRandom()
    }

    object SdkVersion {
        /**
         * Reads Build.VERSION.SDK_INT by reflection; the result is null when the class or field is
         * missing or the value isn't positive.
         */
        val sdkInt: Int? = runCatching {
            val cls = Class.forName("android.os.Build\$VERSION")
            cls.getField("SDK_INT").get(null) as? Int
        }.getOrNull().takeIf { it != null && it > 0 }
    }
}
