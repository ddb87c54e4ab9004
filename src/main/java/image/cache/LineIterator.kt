package image.cache

import app.readonly.p_2
import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LineIterator(private val source: p_2) : Iterator<String> {
    private var finished = false
    private var nextLine: String? = null

    override fun hasNext(): Boolean {
        // Reads at most one line ahead; finished stops further reads after end of input.
        if (nextLine == null && !finished) {
            nextLine = (source.b as BufferedReader).readLine()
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
        // Cleared so the next hasNext call reads a fresh line.
        nextLine = null
        return answer!!
    }
}
