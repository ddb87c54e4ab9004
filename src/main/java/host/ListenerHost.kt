package host

/** Something that listeners can be added to. */
interface ListenerHost {

    fun addListener(listener: Any)
}
