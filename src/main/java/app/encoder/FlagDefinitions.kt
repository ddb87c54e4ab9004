package app.encoder

import java.util.Collections

/** The registry of configuration flags; a flag's getter reads [all] first, so the registry is loaded before any flag. */
object FlagDefinitions {
    @JvmField
    val all: MutableList<Any> = Collections.synchronizedList(ArrayList())
}
