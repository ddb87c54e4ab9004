package core

/** How a lazy value guards its first computation: Kotlin's own modes. */
typealias LazyMode = LazyThreadSafetyMode
