package encoding

import android.util.JsonWriter
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.Writer

/**
 * Writes values as JSON to [writer] with the given encoders; the work is handed on to Firebase's
 * JSON data encoder.
 */
class JsonEncoder(
    private val writer: Writer,
    objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    fallbackEncoder: ObjectEncoder<Any>,
    ignoreNullValues: Boolean,
) {
    /** The JSON stream over [writer]; each value is complete when [add] returns. */
    @JvmField
    val jsonWriter = JsonWriter(writer)

    private val encoder: DataEncoder

    init {
        val builder = JsonDataEncoderBuilder()
        @Suppress("UNCHECKED_CAST")
        for ((type, objectEncoder) in objectEncoders) {
            builder.registerEncoder(type as Class<Any>, objectEncoder as ObjectEncoder<Any>)
        }
        @Suppress("UNCHECKED_CAST")
        for ((type, valueEncoder) in valueEncoders) {
            builder.registerEncoder(type as Class<Any>, valueEncoder as ValueEncoder<Any>)
        }
        encoder = builder.registerFallbackEncoder(fallbackEncoder).ignoreNullValues(ignoreNullValues).build()
    }

    fun add(value: Any?) = encoder.encode(value!!, writer)

    /** Ends the output; the values are already written whole. */
    fun finish() = jsonWriter.flush()
}
