package errors

/**
 * Thrown where the code meets a case it has no branch for; [kind] tells which case it was, and
 * the cause, if any, is the failure that led there.
 */
class NoWhenBranchException : RuntimeException {

    @JvmField
    val kind: Int

    constructor(kind: Int) : super("No branch for case $kind") {
        this.kind = kind
    }

    constructor(kind: Int, cause: Throwable?) : super(cause) {
        this.kind = kind
    }

    constructor(message: String?, kind: Int) : super(message) {
        this.kind = kind
    }
}
