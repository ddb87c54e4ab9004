package tasks

/** The producer's side of a task: it completes [result]. */
class ResultSource {

    @JvmField
    val result = Result<Any?>()

    fun complete(value: Any?) {
        result.setResult(value)
    }
}
