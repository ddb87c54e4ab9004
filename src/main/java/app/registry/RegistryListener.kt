package app.registry

/** A listener kept by a [DefaultListenerRegistry]. */
interface RegistryListener
