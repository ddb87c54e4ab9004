package app.deeplink

/** The deep-link handlers of the app's modules, in the order they were registered at startup. */
object ModuleRegistry {

    @JvmField
    val handlers: MutableSet<DeepLinkHandler> = LinkedHashSet()
}
