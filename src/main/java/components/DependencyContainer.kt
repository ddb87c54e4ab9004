package components

/** The container component factories read their dependencies from (Firebase's ComponentContainer). */
typealias DependencyContainer = com.google.firebase.components.ComponentContainer
