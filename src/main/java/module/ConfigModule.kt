package module

/** A storage component together with the app configuration it was set up with. */
class ConfigModule(@JvmField val component: Any, @JvmField val config: Any)
