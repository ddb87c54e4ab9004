package f7

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The settings of the app's JSON converter: [g] writes null fields, [k] writes maps with complex
 * keys as arrays of entries. [a] builds the converter with them.
 */
class k_2 {

    @JvmField
    var g: Boolean = false

    @JvmField
    var k: Boolean = false

    fun a(): Gson {
        val builder = GsonBuilder()
        if (g) builder.serializeNulls()
        if (k) builder.enableComplexMapKeySerialization()
        return builder.create()
    }
}
