package callback

/**
 * Binds a row holder.
 */
interface HolderBinder {
    fun bindHolder(holder: Any?)
}
