package components

import crashreporting.CrashlyticsComponent
import java.util.concurrent.ConcurrentHashMap

/** The app-wide components, one instance of each, looked up by class. */
class ComponentRegistry private constructor() {

    private val components = ConcurrentHashMap<Class<*>, Any>()

    init {
        register(CrashlyticsComponent::class.java, CrashlyticsComponent())
    }

    fun <T : Any> register(type: Class<T>, instance: T) {
        components[type] = instance
    }

    /** The component registered for the class, or null. */
    fun get(type: Class<*>): Any? = components[type]

    companion object {
        private val INSTANCE = ComponentRegistry()

        @JvmStatic
        fun getInstance(): ComponentRegistry = INSTANCE
    }
}
