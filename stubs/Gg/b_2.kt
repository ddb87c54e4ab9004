package Gg

/**
 * Stand-in for the Laravel Echo client's exception (the library is not served): a channel could not
 * be left, because its connection is not open.
 */
class b_2(message: String) : Exception(message)
