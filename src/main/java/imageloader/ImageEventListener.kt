package imageloader

/** Hears the stages of an image request; every stage does nothing unless overridden. */
interface ImageEventListener {

    fun onKeyStart(data: Any) {}

    fun onKeyEnd(data: Any, key: String?) {}
}
