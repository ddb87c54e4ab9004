package app.core

/**
 * The status of the short video screen: loaded, failed or one of the shared style states. [kind]
 * is the number a subtype is built with; the states tell themselves apart by type or identity.
 */
abstract class ErrorReporter(val kind: Int) {
    constructor() : this(0)
}
