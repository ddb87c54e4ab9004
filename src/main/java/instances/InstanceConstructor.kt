package instances

/** Makes a new, empty instance of the type it was made for. */
interface InstanceConstructor {

    fun construct(): Any
}
