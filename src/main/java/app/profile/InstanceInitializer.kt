package app.profile

/**
 * Gives the owner whose view model store keeps a fragment's view model: the fragment itself, held
 * as [firstArg]. [kind] tells the callers apart.
 */
class InstanceInitializer(@JvmField val kind: Int, @JvmField val firstArg: Any) : () -> Any? {
    override fun invoke(): Any? = firstArg
}
