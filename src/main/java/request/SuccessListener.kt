package request

/** Hears that a request succeeded, with what it answered. */
fun interface SuccessListener {
    fun onSuccess(o: Any?)
}
