package app.logging

import android.util.Log

/**
 * One level of the analytics log: each message goes to Android's log at [priority] under [tag],
 * its arguments after the text, as in "Event logged: name, params".
 */
class LogChannel(private val priority: Int, private val tag: String = "FA") {

    fun log(format: String?) = write(format)

    fun logOne(arg: Any?, format: String?) = write(format, arg)

    fun logTwo(arg1: Any?, arg2: Any?, format: String?) = write(format, arg1, arg2)

    fun logThree(format: String?, arg1: Any?, arg2: Any?, arg3: Any?) = write(format, arg1, arg2, arg3)

    private fun write(format: String?, vararg args: Any?) {
        val text = if (args.isEmpty()) format.orEmpty() else "${format.orEmpty()}: ${args.joinToString(", ")}"
        Log.println(priority, tag, text)
    }
}
