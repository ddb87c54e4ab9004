package config

import android.content.Context
import org.koin.core.context.GlobalContext
import java.util.concurrent.atomic.AtomicBoolean

/** Whether the SDK side of the app is set up, and the application context it works in. */
object AppConfig {

    @JvmField
    val initialized = AtomicBoolean(false)

    /** The application context that the app's start handed to Koin (androidContext). */
    @JvmStatic
    fun appContext(): Context = GlobalContext.get().get()
}
