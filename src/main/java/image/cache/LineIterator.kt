/*
 * Iterates the lines of a reader held by the wrapper, reading one line ahead on demand.
 */
package image.cache

import app.readonly.IterableWrapper
import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LineIterator(private val source: IterableWrapper) : Iterator<String> {
    private var finished = false
    private var nextLine: String? = null

    /**
     * Buffers at most one line; after readLine returns null, finished blocks further reads. The
     * cast fails for a source that is not a BufferedReader.
     */
    override fun hasNext(): Boolean {
        if (nextLine == null && !finished) {
            nextLine = (source.source as BufferedReader).readLine()
            if (nextLine == null) {
                finished = true
            }
        }
        return nextLine != null
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val answer = nextLine
        nextLine = null
        return answer!!
    }
}
