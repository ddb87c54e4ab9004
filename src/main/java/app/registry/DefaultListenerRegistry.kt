package app.registry

/** Keeps listeners, each once, in the order they were added; changes are made under [lock]. */
class DefaultListenerRegistry {
    val lock = Any()

    val listeners = LinkedHashSet<RegistryListener>()
}
