package viewmodel.extras

/**
 * Implementation of [CreationExtras] that starts with a copy of existing extras.
 *
 * @param initialExtras existing [CreationExtras] to copy data from.
 */
class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    /**
     * Copies the current mappings once; later changes to either object are not seen by the other.
     */
    init {
        extras.putAll(initialExtras.extras)
    }

    /**
     * Creates an empty extras object.
     */
    constructor() : this(EmptyCreationExtras)
}
