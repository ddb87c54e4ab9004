package services

/** The container that a component's dependencies are taken from (Firebase's component container). */
typealias ServiceBinder = com.google.firebase.components.ComponentContainer
