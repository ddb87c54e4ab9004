package Zg

import okio.Buffer

/** A byte buffer in memory; hands on to Okio's [Buffer]. [Q] reads all of it as UTF-8. */
class j {
    @JvmField
    val buffer = Buffer()

    fun Q(): String = buffer.readUtf8()
}
