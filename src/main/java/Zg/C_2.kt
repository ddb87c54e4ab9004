package Zg

import okio.BufferedSink

/**
 * Writes text to a stream: [C] a number in decimal, [u] one byte, [B] a string. Hands on to Okio's
 * [BufferedSink].
 */
class C_2(@JvmField val sink: BufferedSink) {
    fun C(value: Long) {
        sink.writeDecimalLong(value)
    }

    fun u(byte: Int) {
        sink.writeByte(byte)
    }

    fun B(text: String) {
        sink.writeUtf8(text)
    }
}
