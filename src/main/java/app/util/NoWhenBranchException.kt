package app.util

/**
 * Thrown when a value reaches no branch of a when; branch tells which when it was.
 */
class NoWhenBranchException(val branch: Int) : RuntimeException("No when branch matched ($branch)")
