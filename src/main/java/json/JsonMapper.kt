package json

import com.google.gson.Gson

/** Reads and writes the app's objects as JSON, with the field names their annotations give. */
class JsonMapper {

    private val gson = Gson()

    /** The object that [json] describes, or null for empty text; malformed JSON throws. */
    fun <T> fromJson(type: Class<T>, json: String?): T? = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)

}
