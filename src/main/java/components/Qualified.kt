package components

/** A component type together with the qualifier annotation that picks one of its instances (Firebase's). */
typealias Qualified<T> = com.google.firebase.components.Qualified<T>
