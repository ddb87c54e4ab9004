package sdkinternal

/** What the SDK's log writes in place of secrets: each registered string maps to its placeholder. */
object TokenLogger {

    @JvmField
    val replacements = HashMap<String, String>()
}
