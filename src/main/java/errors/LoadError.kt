package errors

import java.io.IOException

/** A load of media that failed for good. */
open class LoadError : IOException {

    constructor() : super()

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
