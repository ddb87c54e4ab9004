package core

/** What a background work request runs with: its input data, set before the request is built. */
class WorkDefinition {
    @JvmField
    var input: Any? = null
}
