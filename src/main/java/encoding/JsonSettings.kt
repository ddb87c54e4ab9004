package encoding

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder

/** How values are written as JSON: the encoders by class, the one for any other class, and whether nulls are left out. */
class JsonSettings(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    @JvmField val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    @JvmField val fallbackEncoder: ObjectEncoder<Any>,
    @JvmField val ignoreNullValues: Boolean,
)
