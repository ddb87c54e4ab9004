package components

/** Builds one component instance from the component container (Firebase's ComponentFactory). */
typealias InstanceFactory = com.google.firebase.components.ComponentFactory<Any?>
