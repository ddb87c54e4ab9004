package sdk

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import java.util.concurrent.Executor

/** The Facebook SDK's settings that the app's reporting code reads, handed on to FacebookSdk. */
object AppConfig {

    /** Held while the SDK's log is written, so that lines of two threads don't mix. */
    @JvmField
    val lock = Any()

    @JvmStatic
    fun getApplicationId(): String = FacebookSdk.getApplicationId()

    @JvmStatic
    fun getExecutor(): Executor = FacebookSdk.getExecutor()

    @JvmStatic
    fun isBehaviorEnabled(behavior: LoggingBehavior): Boolean = FacebookSdk.isLoggingBehaviorEnabled(behavior)
}
