/*
 * Externalizable serialization proxy for a map, written as a zero flag byte, the entry count and
 * then alternating key and value objects. readExternal checks the flag and count before it
 * rebuilds the map, and readResolve then hands the map itself back in place of the proxy.
 */
package app.serialization

import java.io.Externalizable
import java.io.IOException
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput
import strings.MessageBuilder

class SerializedMapProxy : Externalizable {
    private var map: Map<Any?, Any?> = emptyMap()

    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        // Any nonzero flag byte is rejected, so the format leaves room for future flags.
        if (flags != 0.toByte()) {
            throw InvalidObjectException(MessageBuilder.concat(flags.toInt(), "Unsupported flags value: "))
        }
        val size = input.readInt()
        // A negative count is rejected before buildMap, which would otherwise be given a negative
        // capacity.
        if (size < 0) {
            throw InvalidObjectException("Illegal size value: $size.")
        }
        // Invariant: 0 <= size.
        map = buildMap(size) {
            for (i in 0 until size) {
                val key = input.readObject()
                // If the stream holds the same key twice, the later value wins and the map ends up
                // smaller than size.
                this[key] = input.readObject()
            }
        }
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) = output.run {
        writeByte(0)
        writeInt(map.size)
        for ((key, value) in map) {
            writeObject(key)
            writeObject(value)
        }
    }

    /**
     * Deserialization returns this read-only map in place of the proxy object.
     */
    private fun readResolve(): Any = map
}
