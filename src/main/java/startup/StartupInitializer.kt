package startup

import android.app.Application
import com.blankj.utilcode.util.Utils

/** Start-up work that every process needs before the rest of App.onCreate. */
object StartupInitializer {
    fun init(application: Application) {
        Utils.init(application)
    }
}
