package config

import android.content.Context
import dbl.play.config.MyApplication
import java.util.concurrent.atomic.AtomicBoolean

/** Whether the SDK side of the app is set up, and the application context it works in. */
object AppConfig {

    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    fun appContext(): Context = MyApplication.getInstance().applicationContext
}
